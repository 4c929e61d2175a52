// Stand-in for androidx.collection linked scatter set.
package unnamed;

public class LinkedScatterSet {
}
