package unnamed;

public final class ProcessResult {
    public int exitCode;
    /** The first 8 KiB of stdout and stderr, as a String. */
    public Object output;
    public boolean timedOut;
}
