package unnamed;

/** Whether the Shizuku binder answers. */
public final class ConnectionCheck {
    public ConnectionCheck(int kind) {
    }

    public boolean check() {
        return ShizukuBridge.isConnected();
    }
}
