package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;

/** State of one su session as its output is read line by line. */
public final class StreamCollector {
    public CountDownLatch readyLatch;
    public ByteArrayOutputStream output;
    public ByteArrayOutputStream errorOutput;
    public String readyMarker;
    public String doneMarker;
    public volatile boolean ready;
    public volatile Integer exitStatus;
    public final ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream();
    public boolean overflow;
    public final CountDownLatch finished = new CountDownLatch(1);

    /** The ready or denied marker opens the gate; the done marker carries the exit status. */
    public void onLine(String line) {
        if (line.equals(readyMarker)) {
            ready = true;
            readyLatch.countDown();
        } else if (line.equals(readyMarker.replace("LF_READY_", "LF_DENIED_"))) {
            readyLatch.countDown();
        } else if (line.startsWith(doneMarker)) {
            try {
                exitStatus = Integer.valueOf(line.substring(doneMarker.length()).trim());
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
