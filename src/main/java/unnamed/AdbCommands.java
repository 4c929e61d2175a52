package unnamed;

import java.util.regex.Pattern;

public final class AdbCommands {
    public static final Pattern PATTERN = AppTag.APP_PACKAGE_PATTERN;

    /** Only a well-formed package of a real user may reach a shell command or the system. */
    public static void checkPackage(int userId, String packageName) {
        if (userId < 0 || packageName == null || packageName.length() > 255
                || !PATTERN.matcher(packageName).matches()) {
            ErrorReporter.illegalArgument("无效的应用包名或用户");
        }
    }

    /** DEFAULT (0) or ENABLED (1). */
    public static boolean isEnabledSetting(int setting) {
        return setting == 0 || setting == 1;
    }
}
