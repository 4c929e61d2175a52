// Stand-in for AppCompat androidx.appcompat.view.ActionMode (renamed ActionModeSession).
package unnamed;

public abstract class ActionModeSession {
}
