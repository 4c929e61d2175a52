// Stand-in for Compose Modifier companion (the empty modifier).
package unnamed;

public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
