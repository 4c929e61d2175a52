package unnamed;

public final class OperationResult {
    public final boolean success;
    public final String message;

    public OperationResult(boolean success, String message, Object unused) {
        this.success = success;
        this.message = message;
    }

    /** The short text shown when a shortcut or link ran the given action. */
    public String messageFor(String action) {
        String verb = "freeze".equals(action) ? "冻结" : "解冻";
        return success ? message : verb + "未全部确认，请在轻冻中查看状态";
    }
}
