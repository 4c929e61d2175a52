package unnamed;

/** The last check before a privileged write; throwing stops the write. */
public interface WriteCallback {
    void beforeWrite() throws Exception;
}
