// Stand-in for emoji2's metadata-loader callback.
package unnamed;

import java.util.concurrent.Executor;

public class InitListener {
    public ErrorReporter callback;
    public Executor executor;
}
