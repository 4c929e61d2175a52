// Stand-in for Kotlin IntRange.
package unnamed;

public class IndexRange {
}
