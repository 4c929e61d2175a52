/*
 * A Runnable that reports a failed URL revocation through the manager's activity, with true as
 * tagMessage's flag and the cause's text from describeError appended.
 */
package unnamed;

/** UI-thread end of a failed URL revocation. */
public final class RevokeFailureAction implements Runnable {
    public TagManager manager;
    public RuntimeException cause;

    public RevokeFailureAction(int kind) {
    }

    @Override
    public final void run() {
        manager.activity.tagMessage("未撤销 URL：".concat(TagManager.describeError(cause)), true);
    }
}
