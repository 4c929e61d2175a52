/*
 * Keeps the management rules in the "settings" preferences: directly managed packages, tag groups
 * with their packages and refreeze modes, the builtin:all tab mode, delays and high-risk
 * allowances. When no managementState key exists, it reads the legacy "managed" set and the "tags"
 * config instead. Every rule change first builds the JSON snapshot through buildSnapshot, so
 * invalid or oversized rules throw before anything is written, and then commits through
 * commitEdit. Most methods hold the ManagementStore class lock, and self-freeze writes are checked
 * against the generation token that acquireLock returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the persisted management rules.
 */
public final class ManagementStore {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Wraps the separate "tags" preferences, which are read only under RecoveryStore.LOCK when
     * legacy tag config is loaded.
     */
    public final RecoveryStore tagStore;

    /**
     * Uses the application context, so the store holds no reference to the activity itself.
     */
    public ManagementStore(Activity activity) {
        context = activity.getApplicationContext();
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        RecoveryStore store = new RecoveryStore();
        store.prefs = context.getApplicationContext().getSharedPreferences("tags", Context.MODE_PRIVATE);
        tagStore = store;
    }

    // Starts a new self-freeze preparation and returns its generation token.
    public static long acquireLock() { synchronized (ManagementStore.class) { synchronized (RuleInit.class) { RuleInit.preparing = true; return ++RuleInit.generation; } } }

    // Releases only when called by the holder of the current generation.
    public static void releaseLock(long token) { synchronized (ManagementStore.class) { synchronized (RuleInit.class) { if (RuleInit.isCurrent(token)) { RuleInit.preparing = false; RuleInit.confirmed = false; } } } }

    /**
     * Throws unless RuleInit.isCurrent accepts token, so a preparation superseded by a later
     * acquireLock cannot write self-freeze state.
     */
    public static void verifyLock(long token) { synchronized (ManagementStore.class) { if (!RuleInit.isCurrent(token)) throw new IllegalStateException("本体冻结准备已被新的打开操作取代，请重试"); } }

    /**
     * commit is synchronous, and a false return throws, so callers never continue on unsaved
     * settings. With lock false, RuleInit.invalidate runs first. Callers pass true only for
     * token-checked self-freeze writes and for managed-app changes that only add packages.
     */
    public static void commitEdit(SharedPreferences.Editor editor, boolean lock) { synchronized (ManagementStore.class) { if (!lock) RuleInit.invalidate(); if (!editor.commit()) throw new IllegalStateException("无法保存配置，未确认更改"); } }

    public final void setTabMode(int mode, String tag) {
        synchronized (ManagementStore.class) {
            ModeValidator.validate(mode);
            // The dynamic built-in views (managed, frozen, available) are rejected, so only
            // builtin:all or a static tag uuid can be given a mode.
            if (TagNames.isBuiltin(tag) && !"builtin:all".equals(tag)) throw new IllegalArgumentException("动态视图不单独设置回冻规则");
            ArrayList<AppTag> tags = getTagList();
            if (TagNames.isBuiltin(tag)) {
                // Built-in tab modes live in separate preferences; validate the snapshot first.
                buildSnapshot(tags, getDirectManaged(), tag, mode, getHighRiskAllowed());
                // Reaching here means tag is builtin:all, so the only key written is
                // tabMode:builtin:all. The snapshot built above, with mode substituted, is
                // discarded after it passes.
                commitEdit(prefs.edit().putInt("tabMode:" + tag, mode), false);
                return;
            }

            // Static tag modes live inside the atomic tag config.
            ArrayList<AppTag> updated = new ArrayList<>();
            boolean found = false;
            for (AppTag entry : tags) {
                if (entry.uuid.equals(tag)) {
                    found = true;
                    // AppTag is rebuilt rather than changed: uuid, name and packages are kept and
                    // only the third argument, the mode, is replaced. Other entries are reused as
                    // they are.
                    updated.add(new AppTag(entry.uuid, entry.name, mode, entry.packages));
                } else {
                    updated.add(entry);
                }
            }
            // An unknown uuid throws before anything is written.
            if (!found) throw new IllegalArgumentException("标签不存在或已删除");
            // Sending the whole list through applyTags gives a static tag's mode change the same
            // checks as any other tag edit.
            applyTags(updated);
        }
    }

    public final void applyTags(List<AppTag> tags) {
        synchronized (ManagementStore.class) {
            RuleInit.invalidate();
            // Serializing and parsing back runs the list through TagCodec's parser, so a tag list
            // it would reject on load is rejected here before saving.
            List<AppTag> validated = TagCodec.parse(TagCodec.serialize(tags));
            ArrayList<AppTag> cleanTags = KotlinHelpers.normalizeTags(getDefaultMode(), validated);
            // Only the labels are replaced; the directly managed set comes from the stored state.
            ManagedConfig updated = loadManagementState().replaceLabels(cleanTags);
            persistState(updated, false);
        }
    }

    /**
     * Passing null as selectedTag matches no tab, so the snapshot reflects only stored values.
     */
    public final String snapshotJson() {
        synchronized (ManagementStore.class) {
            return buildSnapshot(getTagList(), getDirectManaged(), null, -1, getHighRiskAllowed());
        }
    }

    /**
     * Puts value under key in the current snapshot and throws if the result exceeds 128 KiB of
     * UTF-8. Nothing is stored here, and the caller writes the preference itself afterwards, as
     * setLockDelay does.
     */
    public final void putValidated(Object value, String key) {
        try {
            String json = new JSONObject(snapshotJson()).put(key, value).toString();
            if (json.getBytes(StandardCharsets.UTF_8).length > 128 * 1024) throw new IllegalArgumentException("规则快照过大，请减少标签成员或包名长度");
        } catch (JSONException e) { throw new IllegalStateException("配置无法序列化", e); }
    }

    // Checks that the tags would produce a valid snapshot without saving them.
    public final void commitTags(List<AppTag> tags) {
        synchronized (ManagementStore.class) {
            List<AppTag> validated = TagCodec.parse(TagCodec.serialize(tags));
            ArrayList<AppTag> cleanTags = KotlinHelpers.normalizeTags(getDefaultMode(), validated);
            ManagedConfig updated = loadManagementState().replaceLabels(cleanTags);
            // Both this snapshot and the toJson below are built and discarded, so any exception
            // either one throws is the result of the check.
            buildSnapshot(updated.labelGroups, updated.managedPackages, null, -1, getHighRiskAllowed());
            updated.toJson();
        }
    }

    /**
     * The global mode is the builtin:all mode, and managed is the sorted union of the direct
     * packages and every tag's packages. appModes lists only packages whose tag mode differs from
     * the global mode. selectedTag and selectedMode let a caller preview an unsaved builtin:all
     * mode; null and -1 use the stored values. It throws IllegalArgumentException on mismatched
     * tab ids, invalid modes, more than 500 packages or more than 128 KiB, and
     * IllegalStateException on JSON errors.
     */
    public final String buildSnapshot(List<AppTag> tags, Set<String> directManaged, String selectedTag, int selectedMode, Set<String> highRiskAllowed) {
        // Keys never written fall back to a 3000 ms lock delay and a 10 000 ms leave delay.
        long lockDelay = prefs.getLong("lockDelayMs", 3000), leaveDelay = prefs.getLong("leaveDelayMs", 10_000);
        boolean protectMedia = prefs.getBoolean("protectMedia", true), protectRecents = isProtectRecents();
        LinkedHashMap<String, Integer> tabModes = buildTabModes(tags, selectedTag, selectedMode);
        Set<String> highRisk = PackagePatterns.normalize(highRiskAllowed);

        String json;
        try {
            // Static and current dynamic IDs must match exactly, avoiding both
            // incomplete snapshots and stale preferences for removed tags.
            Set<String> known = new HashSet<>(List.of("builtin:all", "builtin:managed", "builtin:frozen", "builtin:available"));
            for (AppTag entry : tags) known.add(entry.uuid);
            // buildTabModes supplies the four built-ins plus the uuids of the normalized tags, so
            // if normalization yields a different id set than tags, this throws.
            if (!known.equals(tabModes.keySet())) throw new IllegalArgumentException("标签回冻规则不完整");

            for (Integer mode : tabModes.values()) {
                if (mode == null) throw new IllegalArgumentException("未知标签回冻方式");
                ModeValidator.validate(mode);
            }

            HashMap<String, Integer> tabModesOut = new HashMap<>(tabModes);
            // The dynamic views are always written as 0, whatever buildTabModes returned for them.
            tabModesOut.put("builtin:managed", 0);
            tabModesOut.put("builtin:frozen", 0);
            tabModesOut.put("builtin:available", 0);
            // The key check above guarantees this entry exists, and the loop rejected null values,
            // so the unboxing cannot fail.
            int allMode = tabModesOut.get("builtin:all");
            Set<String> allManaged = new HashSet<>(directManaged);
            for (AppTag entry : tags) allManaged.addAll(entry.packages);
            // The cap counts distinct packages, so a package that is both managed directly and in
            // a tag counts once.
            if (allManaged.size() > 500) throw new IllegalArgumentException("已管理应用与标签成员合计不能超过 500 个");
            List<String> sortedManaged = new ArrayList<>(allManaged);
            Collections.sort(sortedManaged);

            JSONObject appModes = new JSONObject();
            for (String pkg : sortedManaged) {
                String uuid = "builtin:all";
                // The first tag in list order that contains pkg decides its mode. For example,
                // with builtin:all at 1 and pkg only in tag T at mode 2, appModes gets pkg:2; with
                // T at 1 nothing is written.
                for (AppTag entry : tags) if (entry.packages.contains(pkg)) { uuid = entry.uuid; break; }
                int modeOut = tabModesOut.get(uuid);
                // Omit the ordinary case so the snapshot contains only overrides.
                if (modeOut != allMode) appModes.put(pkg, modeOut);
            }
            // managed and highRiskAllowed are sorted, through the list sort and the TreeSet, so
            // equal rules give the same array order.
            JSONObject snapshot = new JSONObject()
                    .put("version", 1).put("mode", allMode)
                    .put("lockDelayMs", lockDelay).put("leaveDelayMs", leaveDelay)
                    .put("protectMedia", protectMedia).put("protectRecents", protectRecents)
                    .put("managed", new JSONArray(sortedManaged)).put("appModes", appModes)
                    .put("tabModes", new JSONObject(tabModesOut))
                    .put("highRiskAllowed", new JSONArray(new TreeSet<>(highRisk)));
            json = snapshot.toString();
            // The limit counts UTF-8 bytes, so non-ASCII text uses up more of it than its
            // character count.
            if (json.getBytes(StandardCharsets.UTF_8).length > 128 * 1024) throw new IllegalArgumentException("规则快照过大，请减少标签成员或包名长度");
        } catch (JSONException e) { throw new IllegalStateException("配置无法序列化", e); }
        return json;
    }

    /**
     * Returns false without writing when token is stale. Otherwise it clears selfFreeze without
     * invalidating, then checks the token again under RuleInit's lock before clearing preparing
     * and confirmed.
     */
    public final boolean releaseSelfFreeze(long token) {
        synchronized (ManagementStore.class) {
            if (!RuleInit.isCurrent(token)) return false;
            // Release the base lock only after the final clear persists.
            commitEdit(prefs.edit().putBoolean("selfFreeze", false), true);
            synchronized (RuleInit.class) { if (RuleInit.isCurrent(token)) { RuleInit.preparing = false; RuleInit.confirmed = false; return true; } }
            return false;
        }
    }

    public final void setSelfFreeze(long token, boolean value) {
        synchronized (ManagementStore.class) {
            verifyLock(token);
            // lock is true, so setting or clearing selfFreeze never invalidates RuleInit, but
            // verifyLock has already thrown if token is stale.
            commitEdit(prefs.edit().putBoolean("selfFreeze", value), true);
        }
    }

    public final void setLockDelay(long value) {
        synchronized (ManagementStore.class) {
            // The range is 0 to 30 000 ms inclusive, and the value must also fit the snapshot size
            // limit before it is written.
            if (value < 0 || value > 30_000) throw new IllegalArgumentException("延迟需在 0–30 秒之间");
            putValidated(value, "lockDelayMs");
            commitEdit(prefs.edit().putLong("lockDelayMs", value), false);
        }
    }

    public final void setManagedApps(HashSet<String> value) {
        synchronized (ManagementStore.class) {
            Set<String> managed = new HashSet<>(value);
            // Only adding apps keeps the rules at least as strict.
            boolean onlyAdds = managed.containsAll(getDirectManaged());
            // For example, going from {a,b} to {a,b,c} keeps RuleInit, while {a,c} invalidates it.
            // onlyAdds is also passed as persistState's rebuild, so an adding change skips the
            // invalidate in commitEdit too.
            if (!onlyAdds) RuleInit.invalidate();
            // The tag list is carried over unchanged; only the direct set is replaced.
            persistState(ManagedConfig.create(managed, getTagList()), onlyAdds);
        }
    }

    public final void setHighRiskAllowed(Set<String> value) {
        synchronized (ManagementStore.class) {
            RuleInit.invalidate();
            // The set is normalized once, and that same set is both checked in the snapshot and
            // written, so the stored and validated values match.
            Set<String> cleanValue = PackagePatterns.normalize(value);
            buildSnapshot(getTagList(), getDirectManaged(), null, -1, cleanValue);
            commitEdit(prefs.edit().putStringSet("highRiskAllowed", cleanValue), false);
        }
    }

    /**
     * The ids follow getTagList's normalized order, and they are what the home tab layout is
     * checked against.
     */
    public final ArrayList<String> getTagIds() { ArrayList<String> result = new ArrayList<>(); for (AppTag tag : getTagList()) result.add(tag.uuid); return result; }
    /**
     * Includes packages reached through tags as well as direct ones, unlike getDirectManaged.
     */
    public final HashSet<String> getManagedApps() { synchronized (ManagementStore.class) { return loadManagementState().getAllPackages(); } }

    public final String getBackend() { return prefs.getString("backend", "shizuku"); }

    /**
     * Uses the same first-match rule as buildSnapshot, so it agrees with the snapshot's
     * per-package mode.
     */
    public final String getTagForPackage(String pkg) {
        for (AppTag tag : getTagList()) if (tag.packages.contains(pkg)) return tag.uuid;
        return "builtin:all";
    }

    public final int getModeForPackage(String pkg) { return getTabMode(getTagForPackage(pkg)); }
    public final Set<String> getHighRiskAllowed() { return PackagePatterns.normalize(prefs.getStringSet("highRiskAllowed", Collections.emptySet())); }
    public final HashSet<String> getDirectManaged() { synchronized (ManagementStore.class) { return new HashSet<>(loadManagementState().managedPackages); } }
    public final int getDefaultMode() { return ModeValidator.normalizeMode(prefs.getInt("mode", 0)); }
    public final boolean isProtectRecents() { return prefs.getBoolean("protectRecents", false); }
    /**
     * Unknown ids go to ErrorReporter.illegalArgument; the 0 return is reached only if that call
     * returns.
     */
    public final int getTabMode(String tagId) { Integer value = buildTabModes(getTagList(), null, -1).get(tagId); if (value != null) return value; ErrorReporter.illegalArgument("标签不存在或已删除"); return 0; }

    /**
     * Reads through loadManagementState, so before the first save this is the legacy tag config,
     * normalized with the default mode.
     */
    public final ArrayList<AppTag> getTagList() { synchronized (ManagementStore.class) { List<AppTag> tags = loadManagementState().labelGroups; return KotlinHelpers.normalizeTags(getDefaultMode(), tags); } }

    // The tag-bar layout references tag identifiers, not mutable labels.
    public final TabStateHolder getHomeTabLayout() { synchronized (ManagementStore.class) { return TabStateHolder.fromJson(prefs.getString("homeTabLayout", null), getTagIds()); } }

    /**
     * Accepts only a currently managed package whose stored shortcut:<package> value equals token.
     * MessageDigest.isEqual compares the UTF-8 bytes in time that does not depend on where they
     * first differ.
     */
    public final boolean verifyShortcut(String packageName, String token) {
        if (packageName == null || token == null || !getManagedApps().contains(packageName)) return false;
        String expected = prefs.getString("shortcut:" + packageName, null);
        return expected != null && MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), token.getBytes(StandardCharsets.UTF_8));
    }

    // Canonical config lookup: new managementState first, then migration inputs.
    public final ManagedConfig loadManagementState() {
        String json = prefs.getString("managementState", null);
        // Without managementState, the config is assembled from the legacy sources and not
        // written; the next persistState stores it under the new key.
        if (json == null) {
            Set<String> legacyManaged = prefs.getStringSet("managed", Collections.emptySet());
            List<AppTag> legacyTags;
            synchronized (RecoveryStore.LOCK) {
                String config = tagStore.prefs.getString("config", null);
                legacyTags = config == null ? Collections.emptyList() : TagCodec.parse(config);
            }
            return ManagedConfig.create(legacyManaged, legacyTags);
        }
        Pattern packagePattern = ManagedConfig.PACKAGE_NAME_PATTERN;
        // Both the character count and the UTF-8 byte count must be at most 1 MiB. The cheaper
        // length check runs first, so an oversized string is never encoded.
        if (json.length() <= 1048576 && json.getBytes(StandardCharsets.UTF_8).length <= 1048576) {
            JsonLimits.check(json);
            try {
                JSONObject object = new JSONObject(json);
                // The object must have exactly the keys version, directManaged and labels, with
                // version an Integer equal to 1; any extra key or wrong type throws.
                if (object.length() != 3 || !object.has("version") || !object.has("directManaged")
                        || !object.has("labels") || !(object.get("version") instanceof Integer)
                        || object.getInt("version") != 1 || !(object.get("directManaged") instanceof JSONArray)
                        || !(object.get("labels") instanceof JSONObject)) {
                    throw new IllegalArgumentException("管理配置格式或版本无效");
                }
                JSONArray directManaged = object.getJSONArray("directManaged");
                if (directManaged.length() > 500) throw new IllegalArgumentException("管理集合超过上限");
                HashSet<String> managed = new HashSet<>();
                for (int i = 0; i < directManaged.length(); i++) {
                    Object item = directManaged.get(i);
                    // Non-string items and duplicates both throw; add returns false for a
                    // duplicate.
                    if (!(item instanceof String) || !managed.add((String) item)) throw new IllegalArgumentException("管理集合格式错误或重复");
                }
                // labels is re-serialized and given to TagCodec.parse, the same parser used to
                // validate tags on save.
                return ManagedConfig.create(managed, TagCodec.parse(object.getJSONObject("labels").toString()));
            } catch (JSONException e) { throw new IllegalArgumentException("管理配置损坏，请保留应用数据", e); }
        }
        ErrorReporter.illegalArgument("管理配置不得超过 1 MiB");
        return null;
    }

    /**
     * Returns the four built-in ids in fixed order, then each normalized tag's uuid with its
     * colour value as the mode. Only builtin:all can differ from the default: a selectedTag of
     * builtin:all uses selectedMode, otherwise a stored tabMode:builtin:all, otherwise the
     * default. For example, with default 2 and nothing stored: all 2, managed 0, frozen 0,
     * available 0.
     */
    public final LinkedHashMap<String, Integer> buildTabModes(List<AppTag> tags, String selectedTag, int selectedMode) {
        HashMap<String, Integer> result = new HashMap<>();

        // Dynamic tabs store only explicit overrides under tabMode:<id>.
        for (String tab : List.of("builtin:all", "builtin:managed", "builtin:frozen", "builtin:available")) {
            if (!"builtin:all".equals(tab)) { result.put(tab, 0); continue; }

            if (tab.equals(selectedTag)) result.put(tab, selectedMode);
            else if (prefs.contains("tabMode:" + tab)) result.put(tab, ModeValidator.normalizeMode(prefs.getInt("tabMode:" + tab, getDefaultMode())));
        }
        int defaultMode = ModeValidator.normalizeMode(getDefaultMode());
        LinkedHashMap<String, Integer> modes = new LinkedHashMap<>();
        // Every built-in tab starts at the default mode.
        for (String tab : List.of("builtin:all", "builtin:managed", "builtin:frozen", "builtin:available")) modes.put(tab, defaultMode);

        for (Map.Entry<String, Integer> entry : result.entrySet()) {
            if (!TagNames.isBuiltin(entry.getKey())) { ErrorReporter.illegalArgument("未知内置标签"); return null; }
            if (entry.getValue() == null) { ErrorReporter.illegalArgument("未知回冻方式"); return null; }
            modes.put(entry.getKey(), ModeValidator.normalizeMode(entry.getValue()));
        }
        // Tags go in after the built-ins, so a tag whose uuid equals a built-in id would overwrite
        // it.
        for (AppTag tag : KotlinHelpers.normalizeTags(defaultMode, tags)) modes.put(tag.uuid, tag.colour);
        return modes;
    }

    // Removes automation entries of deleted tags and packages, then persists the config.
    public final void persistState(ManagedConfig state, boolean rebuild) {
        // Validation comes first, so an invalid or oversized state throws before any automation
        // entry is removed.
        buildSnapshot(state.labelGroups, state.managedPackages, null, -1, getHighRiskAllowed());
        String json = state.toJson();

        // A deleted tag loses its URL and shortcut entries.
        ManagedConfig current = loadManagementState();
        HashSet<String> kept = new HashSet<>();
        for (AppTag tag : state.labelGroups) kept.add(tag.uuid);
        SharedPreferences automationPrefs = context.getApplicationContext().getSharedPreferences("automation", Context.MODE_PRIVATE);
        for (AppTag tag : current.labelGroups) if (!kept.contains(tag.uuid)) {
            if (!FreezeLink.isValidTarget("tag", tag.uuid)) { ErrorReporter.illegalArgument("无效的标签"); return; }
            synchronized (ManagementStore.class) {
                synchronized (AutomationStore.lock) { AutomationStore.commitOrThrow(automationPrefs.edit().remove(KeyBuilder.build("url", "tag", tag.uuid)).remove(KeyBuilder.build("shortcut", "tag", tag.uuid))); }
            }
        }

        // A removed package loses its URL entry.
        HashSet<String> removed = current.getAllPackages();
        removed.removeAll(state.getAllPackages());
        for (String pkg : removed) {
            if (!FreezeLink.isValidTarget("package", pkg)) { ErrorReporter.illegalArgument("无效的操作目标"); return; }
            synchronized (ManagementStore.class) {
                synchronized (AutomationStore.lock) { AutomationStore.commitOrThrow(automationPrefs.edit().remove(KeyBuilder.build("url", "package", pkg))); }
            }
        }

        // rebuild is forwarded as the lock flag: true skips RuleInit.invalidate before
        // managementState is written.
        commitEdit(prefs.edit().putString("managementState", json), rebuild);
    }
}
