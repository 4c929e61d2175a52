// Stand-in for androidx.collection MutableScatterMap (multi-value).
package unnamed;

public class KeyValueTable {
}
