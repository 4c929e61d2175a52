/*
 * Supplies a Runnable and may throw IOException while doing so.
 */
package unnamed;

import java.io.IOException;

public interface RunnableProvider {
    Runnable run() throws IOException;
}
