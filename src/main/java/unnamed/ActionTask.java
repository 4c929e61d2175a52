/*
 * Bundles several unrelated cleanup actions into one Cleanable: the final kind picks the branch
 * and target holds the object to undo. Branches reverse setup done elsewhere; kind 0 removes an
 * overlay that DrawTask's kind 1 added to the window manager, and kind 1 ends an action mode that
 * ThreeArgTask's kind 0 started. Any kind outside 0 to 7 falls into the dialog branch.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionTask implements Cleanable {
    public final int kind;
    /**
     * Must be set before cleanup to the type that this kind's branch casts to, or cleanup throws
     * ClassCastException.
     */
    public Object target;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void cleanup() {
        switch (kind) {
            case 0: {
                OverlayView overlay = (OverlayView) target;
                overlay.detach();
                // clears the view tag set while attached
                overlay.setTag(2131230920, null);
                overlay.windowManager.removeViewImmediate(overlay);
                return;
            }
            case 1: {
                ActionHost actionHost = (ActionHost) target;
                ActionState actionState = actionHost.state;
                RestoreTask restore = actionState.restore;
                if (restore != null) {
                    // Runs before reset, while the state still holds its restore task.
                    restore.removeFirstMatch();
                }
                actionState.reset();
                ActionMode actionMode = actionHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Cleared even after finish, so the host never keeps a finished mode.
                actionHost.actionMode = null;
                return;
            }
            case 2: {
                Session session = (Session) ((SessionHolder) target).session
                        .getValue();
                if (session != null) {
                    session.close();
                    return;
                }
                return;
            }
            case 3:
                ((Release) target).release();
                return;
            case 4: {
                ((CallbackHolder) target).callback = null;
                return;
            }
            case 5: {
                Lifecycle bubble = (Lifecycle) target;
                Active current = bubble.active;
                if (current != null) {
                    current.enabled = false;
                }
                bubble.active = null;
                return;
            }
            case 6: {
                Pending op = (Pending) target;
                op.cancelled = true;
                op.count = 0;
                // Once removed, the owner no longer lists this op; the parent is released and
                // unlinked, so a second cleanup finds no parent to release.
                op.owner.pending.remove(op);
                Pending parent = op.parent;
                if (parent != null) {
                    parent.release();
                }
                op.parent = null;
                return;
            }
            case 7: {
                MutableBooleanState dirty = ((StateOwner) target).flag;
                boolean wasDirty = (Boolean) dirty.getValue();
                // Writes only when the flag is true, so a flag that is already false gets no new
                // write.
                if (wasDirty) {
                    dirty.setValue(false);
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) target;
                dialog.clear();
                dialog.flag.setValue(false);
                return;
            }
        }
    }
}
