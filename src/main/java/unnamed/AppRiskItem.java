package unnamed;

/** One row of the high-risk allowlist: package, label and why it is protected. */
public final class AppRiskItem {
    public final String packageName;
    public final String label;
    public final String reason;

    public AppRiskItem(String packageName, String label, String reason) {
        this.packageName = packageName;
        this.label = label;
        this.reason = reason;
    }
}
