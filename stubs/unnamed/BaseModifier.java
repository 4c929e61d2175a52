// Stand-in for Compose Modifier.Companion.
package unnamed;

public class BaseModifier {
    public static UiModifier INSTANCE;
}
