// Stand-in for a Compose/Kotlin library helper (StreamUtils).
package unnamed;

import java.io.InputStream;

public class StreamUtils {
    public static void closeSuppressed(InputStream p0, Throwable p1) { }
}
