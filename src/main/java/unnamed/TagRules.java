/*
 * Checks imported tag data, and every failure goes through ErrorReporter.illegalArgument.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Checks on imported tag files. */
public final class TagRules {
    public static void checkImportText(String text) {
        // One UTF-8 byte per char at least, so the byte limit can fail even when the char count is
        // within 1048576.
        if (text == null || text.length() > 1048576 || text.getBytes(StandardCharsets.UTF_8).length > 1048576) {
            ErrorReporter.illegalArgument("导入文件为空或超过 1 MiB");
        }
    }

    public static void checkPackageName(String packageName) {
        if (packageName.length() > 255 || !AdbCommands.PATTERN.matcher(packageName).matches()) {
            ErrorReporter.illegalArgument("标签快照含无效应用包名");
        }
    }

    public static int modeFromCode(int code) {
        return ModeValidator.normalizeMode(code);
    }
}
