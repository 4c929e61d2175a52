package unnamed;

/** One candidate row of the tag member editor. notInstalled marks a member missing from the device. */
public final class AppItem {
    public final String packageName;
    public final String label;
    public final boolean notInstalled;
    public final String detail;

    public AppItem(String packageName, String label, boolean notInstalled, String detail) {
        this.packageName = packageName;
        this.label = label;
        this.notInstalled = notInstalled;
        this.detail = detail;
    }
}
