package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

public final class ConfigAckHelper {
    /** The tag list in TagCodec's shape, as maps and lists. */
    public static Map<String, Object> toMap(List<AppTag> tags) {
        ArrayList<Object> items = new ArrayList<>();
        for (AppTag tag : tags) {
            LinkedHashMap<String, Object> item = new LinkedHashMap<>();
            item.put("id", tag.uuid);
            item.put("name", tag.name);
            item.put("mode", tag.colour);
            item.put("packages", new ArrayList<>(new TreeSet<String>(tag.packages)));
            items.add(item);
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("version", 1);
        map.put("tags", items);
        return map;
    }

    /** Validates a tag map the way a stored config is validated. */
    public static List<AppTag> normalize(Map<String, Object> map) {
        return TagCodec.parse(new JSONObject(map).toString());
    }

    /**
     * Imported tags replace the tags with their id and are appended otherwise; their members leave
     * every other tag. Another tag under the same name is a conflict.
     */
    public static List<AppTag> mergeTags(List<AppTag> before, List<AppTag> incoming) {
        Map<String, AppTag> byId = new LinkedHashMap<>();
        for (AppTag tag : before) byId.put(tag.uuid, tag);
        for (AppTag tag : incoming) {
            for (AppTag other : byId.values()) {
                if (!other.uuid.equals(tag.uuid) && other.name.equals(tag.name)) {
                    ErrorReporter.illegalArgument("标签名称与已有标签冲突：" + tag.name);
                }
            }
            byId.put(tag.uuid, tag);
        }
        List<AppTag> merged = new ArrayList<>(byId.values());
        for (AppTag tag : incoming) merged = moveToTag(merged, tag.uuid, tag.packages);
        return merged;
    }

    /** Adds the packages to the tag and removes them from every other tag. */
    public static List<AppTag> moveToTag(List<AppTag> tags, String uuid, Set<String> packages) {
        ArrayList<AppTag> result = new ArrayList<>();
        boolean found = false;
        for (AppTag tag : tags) {
            Set<String> members = new HashSet<String>(tag.packages);
            if (tag.uuid.equals(uuid)) {
                found = true;
                members.addAll(packages);
            } else {
                members.removeAll(packages);
            }
            result.add(new AppTag(tag.uuid, tag.name, tag.colour, members));
        }
        if (!found) ErrorReporter.illegalArgument("标签不存在或已删除");
        return result;
    }

    private static final ThreadLocal<StateFrame> FRAME = new ThreadLocal<>();

    public static IndexRange rangeOf(int start, int end) {
        return until(start, end);
    }

    /** Kotlin's until: start..end-1. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** Compose's snapshot frame of the current thread. */
    public static StateFrame currentFrame() {
        return FRAME.get();
    }

    public static StateFrame enterFrame(StateFrame frame) {
        StateFrame previous = FRAME.get();
        FRAME.set(frame);
        return previous;
    }

    public static void restoreFrame(StateFrame frame, StateFrame previous, FloatMapper observer) {
        FRAME.set(previous);
    }

    /** Compose's invalidateMeasurement: nothing is measured here. */
    public static void markDirty(StyledSizeNode node) {
    }

    /** A line-count bound as given; unset (not positive) gives the fallback. */
    public static int resolveBound(float maxLineWidth, float width, float height, int constraint, int fallback) {
        return constraint > 0 ? constraint : fallback;
    }

    /** Compose's painterResource: the drawable id stands for the painter. */
    public static Object painter(int resId, ComposeComposer composer) {
        return resId;
    }

    /** Compose's Saver(save, restore): the holder keeps both lambdas. */
    public static TabStateHolder saver(Object save, Object restore) {
        TabStateHolder saver = new TabStateHolder(0);
        saver.target = save;
        saver.state = restore;
        return saver;
    }
}
