// Stand-in for Kotlin EmptyList.
package unnamed;

public class NoItemsList {
}
