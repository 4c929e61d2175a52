/*
 * Converts the tag list to and from a strict JSON form. serialize builds the object from
 * ConfigAckHelper.toMap, and parse rebuilds AppTag objects. parse accepts only version 1 with a
 * tags array, where each tag has the four keys with typed values, distinct package names and a
 * distinct uuid. Each rejection and each JSON syntax error reaches the caller as
 * IllegalArgumentException, so one catch covers both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag list as JSON: {"version":1,"tags":[{"id","name","mode","packages":[...]}]}, exactly
 * those keys. Also the tag export file.
 */
public final class TagCodec {
    /**
     * Compared by set equality, so a tag that lacks any of these keys or carries an extra one is
     * rejected.
     */
    private static final Set<String> TAG_KEYS = Set.of("id", "name", "mode", "packages");

    public static String serialize(List<AppTag> tags) {
        return new JSONObject(ConfigAckHelper.toMap(tags)).toString();
    }

    public static List<AppTag> parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // opt returns null for a missing key, and null fails instanceof, so absent and
            // mistyped fields fail the same test; the length check of 2 shuts out extra top-level
            // keys.
            if (object.length() != 2 || !(object.opt("version") instanceof Integer) || object.getInt("version") != 1
                    || !(object.opt("tags") instanceof JSONArray)) {
                throw new IllegalArgumentException("标签配置格式或版本无效");
            }
            JSONArray items = object.getJSONArray("tags");
            ArrayList<AppTag> tags = new ArrayList<>();
            HashSet<String> ids = new HashSet<>();
            for (int i = 0; i < items.length(); i++) {
                if (!(items.get(i) instanceof JSONObject)) throw new IllegalArgumentException("标签格式错误");
                JSONObject item = items.getJSONObject(i);
                Set<String> keys = new HashSet<>();
                for (Iterator<String> it = item.keys(); it.hasNext(); ) keys.add(it.next());
                if (!keys.equals(TAG_KEYS) || !(item.get("id") instanceof String) || !(item.get("name") instanceof String)
                        || !(item.get("mode") instanceof Integer) || !(item.get("packages") instanceof JSONArray)) {
                    throw new IllegalArgumentException("标签含缺失或未知字段");
                }
                JSONArray packages = item.getJSONArray("packages");
                TreeSet<String> members = new TreeSet<>();
                for (int j = 0; j < packages.length(); j++) {
                    // add returns false for a repeat, so ["a","a"] throws; the TreeSet also stores
                    // members in sorted order.
                    if (!(packages.get(j) instanceof String) || !members.add(packages.getString(j))) {
                        throw new IllegalArgumentException("标签成员格式错误或重复");
                    }
                }
                AppTag tag = new AppTag(item.getString("id"), item.getString("name"), item.getInt("mode"), members);
                // Ids are checked only after the tag is built, so an earlier tag's uuid decides
                // which duplicate fails.
                if (!ids.add(tag.uuid)) throw new IllegalArgumentException("标签标识重复");
                tags.add(tag);
            }
            return tags;
        } catch (JSONException e) {
            throw new IllegalArgumentException("标签配置不是有效的 JSON", e);
        }
    }
}
