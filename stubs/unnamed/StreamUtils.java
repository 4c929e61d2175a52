// Stand-in for Kotlin io CloseableKt.closeFinally.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class StreamUtils {
    public static void closeSuppressed(InputStream stream, Throwable cause) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException closeError) {
            // Wraps the error, while Kotlin rethrows the IOException unchanged.
            if (cause == null) throw new UncheckedIOException(closeError);
            cause.addSuppressed(closeError);
        }
    }
}
