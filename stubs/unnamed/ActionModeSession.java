// Stand-in for AppCompat androidx.appcompat.view.ActionMode.
package unnamed;

public abstract class ActionModeSession {
}
