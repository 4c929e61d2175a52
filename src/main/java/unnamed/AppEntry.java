package unnamed;

/** One installed app of the current user as the list shows it; state is its enabled setting. */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final int userId;
    public final int uid;
    public final int state;
    public final boolean frozen;
    public final boolean system;

    public AppEntry(String packageName, String label, int userId, int uid, int enabledSetting, boolean system) {
        this.packageName = packageName;
        this.label = label;
        this.userId = userId;
        this.uid = uid;
        this.state = enabledSetting;
        this.frozen = isFrozenSetting(enabledSetting);
        this.system = system;
    }

    /** DISABLED (2), DISABLED_USER (3) and DISABLED_UNTIL_USED (4) count as frozen. */
    public static boolean isFrozenSetting(int setting) {
        return setting >= 2 && setting <= 4;
    }
}
