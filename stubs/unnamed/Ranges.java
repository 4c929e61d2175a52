// Stand-in for Compose TextRange packing and Kotlin range checks.
package unnamed;

public class Ranges {
}
