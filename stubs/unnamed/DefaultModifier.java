// Stand-in for Compose Modifier (size/fill default).
package unnamed;

public class DefaultModifier {
}
