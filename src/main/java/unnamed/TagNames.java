/*
 * Maps the four builtin tab ids to display names and tests app flags against them; any other id is
 * treated as not builtin.
 */
package unnamed;

import java.util.Objects;

/** The four built-in views: builtin:all, builtin:managed, builtin:frozen, builtin:available. */
public final class TagNames {
    /**
     * True only for ids that displayName maps, so null and user tag ids give false.
     */
    public static boolean isBuiltin(String tabId) {
        return displayName(tabId) != null;
    }

    public static String displayName(String tabId) {
        if (tabId == null) return null;
        switch (tabId) {
            case "builtin:all": return "全部";
            case "builtin:managed": return "已管理";
            case "builtin:frozen": return "已冻结";
            case "builtin:available": return "可用";
            default: return null;
        }
    }

    /**
     * Unlike displayName, a null tabId throws NullPointerException in the string switch; unknown
     * ids match nothing.
     */
    public static boolean matchesBuiltin(String tabId, boolean managed, boolean frozen, boolean available) {
        switch (tabId) {
            case "builtin:all": return true;
            case "builtin:managed": return managed;
            case "builtin:frozen": return frozen;
            case "builtin:available": return available;
            default: return false;
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
