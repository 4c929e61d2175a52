/*
 * Holds a validated set of directly managed package names plus label groups whose members also
 * count as managed. Instances are built through create, which checks sizes and names; on a failed
 * check it reports an error and returns null. replaceLabels and excludePackages derive new sets
 * and pass them back through create, so they share those checks. toJson writes the config as
 * versioned JSON capped at 1 MiB.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Managed app configuration: directly managed packages and labels. */
public final class ManagedConfig {

    /**
     * Needs two or more dot-separated segments, each starting with a letter, so "com.example"
     * passes while "example" and "1a.b" fail.
     */
    public static final Pattern PACKAGE_NAME_PATTERN =
            Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    public Set<String> managedPackages;

    public List<AppTag> labelGroups;

    public static ManagedConfig create(Set packages, List labels) {
        // A null set, or more than 500 direct packages, is rejected before any name is checked.
        if (packages == null || packages.size() > 500) {
            ErrorReporter.report("直接管理应用最多 500 项");
            return null;
        }
        for (String packageName : (Set<String>) packages) {
            if (packageName == null || packageName.length() > 255
                    || !PACKAGE_NAME_PATTERN.matcher(packageName).matches()) {
                ErrorReporter.report("管理集合含无效包名");
                return null;
            }
        }
        List normalizedLabels = ConfigAckHelper.normalize(ConfigAckHelper.toMap(labels));
        ManagedConfig configuration = new ManagedConfig();
        // Set.copyOf and List.copyOf make unmodifiable copies, so later changes to the caller's
        // collections do not reach this config.
        configuration.managedPackages = Set.copyOf(packages);
        configuration.labelGroups = List.copyOf(normalizedLabels);
        // Orders the field stores before the instance can be published to another thread.
        VarHandle.storeStoreFence();
        // The cap applies to the union, where overlapping names count once: 300 direct plus a
        // label with 250 other names gives 550 and fails.
        if (configuration.getAllPackages().size() > 500) {
            ErrorReporter.report("已管理应用与标签成员合计不能超过 500 个");
            return null;
        }
        return configuration;
    }

    public HashSet getAllPackages() {
        HashSet combined = new HashSet(managedPackages);
        for (AppTag label : (List<AppTag>) labelGroups) {
            combined.addAll(label.packages);
        }
        return combined;
    }

    public String toJson() {
        try {
            String json = new JSONObject()
                    .put("version", 1)
                    .put("directManaged", new JSONArray(new TreeSet(managedPackages)))
                    .put("labels", new JSONObject(ConfigAckHelper.toMap(labelGroups)))
                    .toString();
            // Checks the character length first, then the UTF-8 byte count, since non-ASCII text
            // takes more bytes than characters.
            if (json != null && json.length() <= 1048576 &&
                    json.getBytes(StandardCharsets.UTF_8).length <= 1048576) return json;
            throw new IllegalArgumentException("管理配置不得超过 1 MiB");
        } catch (JSONException exception) {
            throw new IllegalArgumentException("管理配置无法序列化", exception);
        }
    }

    /**
     * Replaces the labels; packages no longer covered by any of the new labels stay managed
     * directly.
     */
    public ManagedConfig replaceLabels(ArrayList labels) {
        List normalizedLabels = ConfigAckHelper.normalize(ConfigAckHelper.toMap(labels));
        // Example: direct {a}, old label {b, c}, new label {c}; uncovered is {a, b}, so b becomes
        // direct.
        HashSet uncovered = getAllPackages();
        for (AppTag label : (List<AppTag>) normalizedLabels) uncovered.removeAll(label.packages);
        HashSet direct = new HashSet(managedPackages);
        direct.addAll(uncovered);
        return ManagedConfig.create(direct, normalizedLabels);
    }

    public ManagedConfig excludePackages(Set removedPackages) {
        if (removedPackages == null) {
            ErrorReporter.report("请选择应用");
            return null;
        }
        HashSet direct = new HashSet(managedPackages);
        direct.removeAll(removedPackages);
        ArrayList labels = new ArrayList();
        for (AppTag label : (List<AppTag>) labelGroups) {
            HashSet members = new HashSet(label.packages);
            members.removeAll(removedPackages);
            // Each label keeps its uuid, name and colour; a label can end up with no members.
            labels.add(new AppTag(label.uuid, label.name, label.colour, members));
        }
        return ManagedConfig.create(direct, labels);
    }
}
