// Stand-in for Kotlin Pair (used for option value/label).
package unnamed;

public class Option {
}
