// Stand-in for Compose Modifier.Companion.
package unnamed;

public class ModifierCompanionObject {
    public static final ModifierCompanionObject a = new ModifierCompanionObject();
}
