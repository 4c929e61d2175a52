// Stand-in for coroutines EventLoopImplPlatform (getThread).
package unnamed;

public abstract class ThreadedBase {
    public abstract Thread getThread();
}
