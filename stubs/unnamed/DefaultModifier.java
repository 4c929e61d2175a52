// Stand-in for Compose Modifier (size/fill default) (renamed DefaultModifier).
package unnamed;

public class DefaultModifier {
}
