package unnamed;

import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Refreeze modes: bit 1 refreezes after the screen locks, bit 4 when the recents card is removed. */
public final class ModeValidator {
    private ModeValidator() {
    }

    public static void validate(int mode) {
        if ((mode & ~(1 | 4)) != 0) ErrorReporter.illegalArgument("未知回冻方式");
    }

    public static int normalizeMode(int raw) {
        validate(raw);
        return raw;
    }

    public static boolean hasFlag(int mode, int flag) {
        return (mode & flag) != 0;
    }

    public static String modeLabel(int mode) {
        switch (mode) {
            case 0: return "手动";
            case 1: return "锁屏后回冻";
            case 4: return "划卡回冻";
            case 5: return "锁屏后或划卡回冻";
            default: return "未知回冻方式";
        }
    }

    /** A tag's colour is its refreeze mode. */
    public static void checkColour(int colour) {
        validate(colour);
    }

    public static String snapshotJson(String tabId, String name, Set<String> packages) {
        try {
            return new JSONObject().put("version", 1).put("type", "app-tab-snapshot").put("tabId", tabId)
                    .put("name", name).put("packages", new JSONArray(new TreeSet<>(packages))).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("无法导出标签快照", e);
        }
    }

    /** A snapshot must stay within the 1 MiB that import accepts. */
    public static void validateSnapshot(String json) {
        TagRules.checkImportText(json);
    }

    /** Compose's Text: nothing is drawn here. */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
    }

    /** Compose's Modifier.materialize: the modifier itself, without composed parts. */
    public static ElementModifier materialize(ComposeComposer composer, Object modifier) {
        return modifier instanceof ElementModifier ? (ElementModifier) modifier : null;
    }

    public static int ceil(Object value) {
        return (int) Math.ceil(((Number) value).doubleValue());
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    public static long now() {
        return System.nanoTime();
    }

    /** Compose's changedToUp; a plain pointer change never goes up. */
    public static boolean isReleased(PointerChange change) {
        return false;
    }
}
