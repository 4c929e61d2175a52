package unnamed;

/** Worker side of a tag task: runs the action and hands its UI-thread result back. */
public final class TagTaskRunner implements RunnableProvider {
    public Action action;

    @Override
    public final Runnable run() {
        return (Runnable) action.invoke();
    }
}
