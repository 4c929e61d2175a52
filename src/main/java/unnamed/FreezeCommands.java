package unnamed;

/** The pm command that puts a package of a user into an enabled setting. */
public final class FreezeCommands {
    public static String build(int userId, int setting, String packageName) {
        check(userId, setting, packageName);
        String verb = setting == 3 ? "disable-user" : setting == 1 ? "enable" : "default-state";
        return "pm " + verb + " --user " + userId + " " + packageName;
    }

    /** Writes are limited to DEFAULT, ENABLED and DISABLED_USER. */
    public static void check(int userId, int setting, String packageName) {
        AdbCommands.checkPackage(userId, packageName);
        if (setting != 0 && setting != 1 && setting != 3) {
            ErrorReporter.illegalArgument("不支持写入此启用状态：" + setting);
        }
    }
}
