/*
 * Task that runs a wrapped Runnable; toString reports the delegate's class, its identity hash, the
 * id and the blocking mode.
 */
package unnamed;

public final class TaskRunnable extends BaseTask {
  public Runnable delegate;
  @Override public final void run() {
    // delegate must be set before run or toString is called.
    delegate.run();
  }

  @Override public final String toString() {
    Runnable delegate = this.delegate;
    return "Task[" + delegate.getClass().getSimpleName() + '@' + Utils.identityHash(delegate) + ", " + id
      + ", " + (blocking
        ? "Blocking"
        : "Non-blocking") + ']';
  }

  public TaskRunnable(long id, boolean blocking) {
    super(id, blocking);
  }
}
