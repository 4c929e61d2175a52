// Stand-in for Kotlin Pair.
package unnamed;

public class KeyValue {
}
