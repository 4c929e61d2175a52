package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/** Package-name rules shared by the app's settings and the system module's policy. */
public final class PackagePatterns {
    public static final Pattern PACKAGE_NAME = FreezeLink.PACKAGE_PATTERN;

    private PackagePatterns() {
    }

    /** A sorted, unmodifiable copy of valid package names; null reads as empty, an invalid name is refused. */
    public static Set<String> normalize(Set<String> packages) {
        TreeSet<String> result = new TreeSet<>();
        if (packages != null) {
            for (String name : packages) {
                if (!FreezeLink.isValidTarget("package", name)) ErrorReporter.illegalArgument("无效的应用包名");
                result.add(name);
            }
        }
        return Collections.unmodifiableSet(result);
    }

    public static Set<String> immutable(Set<String> packages) {
        return Collections.unmodifiableSet(new TreeSet<>(packages));
    }
}
