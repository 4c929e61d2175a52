// Stand-in for Compose Modifier.
package unnamed;

public class ComposeModifier {
}
