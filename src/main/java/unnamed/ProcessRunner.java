/*
 * Runs a command with stderr merged into stdout and its stdin closed. A daemon thread copies the
 * output into a buffer while the caller waits up to 10 s. The process is then destroyed in any
 * case, and the buffered text is decoded as UTF-8 into the result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs a command with a 10 s limit; a process still running then is destroyed. */
public final class ProcessRunner {
    public static ProcessResult run(List<String> command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing stdin gives the command end of input, so it cannot block waiting to read.
        process.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ThreeArgTask copy = new ThreeArgTask(6);
        copy.first = process.getInputStream();
        copy.second = out;
        copy.third = new boolean[1];
        // As a daemon, this thread cannot keep the JVM alive if a read never returns.
        Thread reader = new Thread(copy, "freezer-process-output");
        reader.setDaemon(true);
        reader.start();
        ProcessResult result = new ProcessResult();
        try {
            // On timeout, exitCode stays at its default 0, so callers must check timedOut first.
            result.timedOut = !process.waitFor(10, TimeUnit.SECONDS);
            if (!result.timedOut) {
                result.exitCode = process.exitValue();
                // The reader gets up to 500 ms to drain the remaining output after a normal exit.
                reader.join(500L);
            }
        } finally {
            // This also runs after a normal exit or an interrupted wait, and a forced kill follows
            // only if the process is still alive.
            process.destroy();
            if (process.isAlive()) process.destroyForcibly();
        }
        // The buffer is read under its own monitor, since the reader thread may still be writing
        // to it.
        synchronized (out) {
            result.output = out.toString(StandardCharsets.UTF_8);
        }
        return result;
    }
}
