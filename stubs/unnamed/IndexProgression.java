// Stand-in for Kotlin IntProgression.
package unnamed;

public class IndexProgression {
}
