package unnamed;

/** A write without a last check. */
public final class DefaultWriteCallback implements WriteCallback {
    public DefaultWriteCallback(int kind) {
    }

    @Override
    public void beforeWrite() {
    }
}
