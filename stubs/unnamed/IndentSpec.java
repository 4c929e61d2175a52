// Stand-in for Compose TextIndent.
package unnamed;

public class IndentSpec {
}
