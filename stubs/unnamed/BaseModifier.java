// Stand-in for Compose Modifier.Companion (renamed BaseModifier).
package unnamed;

public class BaseModifier {
    public static UiModifier INSTANCE;
}
