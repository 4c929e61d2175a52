// Stand-in for Kotlin lazy initializer lambda.
package unnamed;

public class Initializer {
}
