// Stand-in for Compose ComposeUiNode.Companion.
package unnamed;

public class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();
}
