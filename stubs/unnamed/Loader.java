// Stand-in for emoji2 FontRequest metadata loader (executor set under its lock).
package unnamed;

import java.util.concurrent.Executor;

public abstract class Loader implements Dispatcher {
    public final Object lock = new Object();
    public Executor executor;
}
