/*
 * Persists an AutomationEngine's policy, revision, sessions, receipts and owned-freeze records as
 * one UTF-8 JSON document in state.json under the system data directory, and rebuilds the engine
 * from it. save turns the engine into a schema 1 object through snapshot, policyJson and
 * sessionJson, then writes it with AtomicFile. load reads the file back and hands it to restore,
 * which re-checks every field through parsePolicy and parseSession. Both directions share the 512
 * KiB cap and the same key names, so a key renamed in a writer must be renamed in the matching
 * reader.
 */
package io.github.quadarex.lightfreeze.system;

import android.os.Process;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.AtomicFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;
import unnamed.ErrorReporter;
import unnamed.ModeValidator;
import unnamed.PackagePatterns;

final class SystemStateStore {
    /**
     * Byte cap for the encoded snapshot, 524,288 bytes. load checks it while reading and save
     * checks it before writing.
     */
    private static final int LIMIT = 512 * 1024;
    /**
     * AtomicFile writes to a separate file and only replaces state.json in finishWrite, so a write
     * that fails part way leaves the previous snapshot readable.
     */
    private final AtomicFile file;

    @SneakyThrows
    public SystemStateStore() {
        File directory = new File(android.os.Environment.getDataSystemDirectory(), "lightfreeze");
        // mkdir creates only the last level, so the parent system directory must already exist.
        if (!directory.exists() && !directory.mkdir()) {
            throw new IOException("cannot create " + directory + " (check SELinux)");
        }
        // lstat does not follow a symlink, so a link standing in for the directory shows up as a
        // non-directory.
        var stat = Os.lstat(directory.getAbsolutePath());
        if (!OsConstants.S_ISDIR(stat.st_mode) || stat.st_uid != Process.SYSTEM_UID
                || !directory.getAbsolutePath().equals(directory.getCanonicalPath())) {
            ErrorReporter.reportFatal("unsafe system snapshot directory");
        }
        // Narrows the directory to owner-only access even when it already existed with wider
        // permissions.
        Os.chmod(directory.getAbsolutePath(), 0700);
        File storage = new File(directory, "state.json");
        // A missing file is accepted here, and load then treats it as no snapshot yet.
        if (storage.exists()) {
            stat = Os.lstat(storage.getAbsolutePath());
            if (!OsConstants.S_ISREG(stat.st_mode) || stat.st_uid != Process.SYSTEM_UID) {
                ErrorReporter.reportFatal("unsafe system snapshot file");
            }
        }
        this.file = new AtomicFile(storage);
    }

    /**
     * Only 0, 3,000, 10,000 and 30,000 milliseconds are accepted. Any other value is reported, and
     * becomes 0 if reporting returns; for example, 5,000 falls back to no delay.
     */
    private static long delay(long value) {
        if (value != 0 && value != 3_000 && value != 10_000 && value != 30_000) {
            ErrorReporter.reportInvalid("unsupported delay");
            return 0;
        }
        return value;
    }

    /**
     * Builds an immutable Policy from a version 1 config object. version, mode, lockDelayMs,
     * leaveDelayMs, managed, appModes and protectMedia are required, so a missing one throws
     * JSONException from its getter. tabModes, highRiskAllowed and protectRecents are optional.
     * Repeated managed names collapse in the set. The sets and maps are copied at the end, so the
     * builders cannot change the Policy afterwards.
     */
    public static AutomationEngine.Policy parsePolicy(JSONObject json) throws JSONException {
        if (json.getInt("version") != 1) {
            throw new JSONException("unsupported config version");
        }
        int mode = ModeValidator.normalizeMode(json.getInt("mode"));
        long lockDelay = delay(json.getLong("lockDelayMs"));
        long leaveDelay = delay(json.getLong("leaveDelayMs"));
        JSONArray managedArray = json.getJSONArray("managed");
        // The cap is checked before any element is read, so an oversized list fails without its
        // names being validated.
        if (managedArray.length() > 500) {
            throw new JSONException("managed package limit is 500");
        }
        Set<String> managed = new LinkedHashSet<>();
        for (int index = 0; index < managedArray.length(); index++) {
            String value = managedArray.getString(index);
            validatePackage(value);
            managed.add(value);
        }
        JSONObject overridesJson = json.getJSONObject("appModes");
        Map<String, Integer> overrides = new HashMap<>();
        Iterator<String> iterator = overridesJson.keys();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            validatePackage(packageName);
            int rawMode = overridesJson.getInt(packageName);
            // An override of -1 means none and is skipped before normalizing. An override for an
            // unmanaged package is validated and then dropped; for example, {"a.b": 2} with a.b
            // unmanaged adds no entry.
            if (rawMode == -1) continue;
            int override = ModeValidator.normalizeMode(rawMode);
            if (managed.contains(packageName)) overrides.put(packageName, override);
        }
        Map<String, Integer> tabModes = new HashMap<>();
        if (json.has("tabModes")) {
            JSONObject tabsJson = json.getJSONObject("tabModes");
            // More than 104 entries is refused: reportInvalid throws.
            if (tabsJson.length() > 104) {
                ErrorReporter.reportInvalid("tab rule limit is 104");
                return null;
            }
            Iterator<String> tabKeys = tabsJson.keys();
            while (tabKeys.hasNext()) {
                String sourceTab = tabKeys.next();
                // Keys must be a builtin tab name or a canonical UUID. Values go through the same
                // mode normalization as the global mode.
                validateSourceTab(sourceTab);
                tabModes.put(sourceTab, ModeValidator.normalizeMode(tabsJson.getInt(sourceTab)));
            }
        }
        Set<String> highRiskAllowed = new LinkedHashSet<>();
        if (json.has("highRiskAllowed")) {
            JSONArray highRiskArray = json.getJSONArray("highRiskAllowed");
            if (highRiskArray.length() > 500) {
                ErrorReporter.reportInvalid("high-risk allowance limit is 500");
                return null;
            }
            for (int index = 0; index < highRiskArray.length(); index++) {
                Object rawPackage = highRiskArray.get(index);
                // Non-string entries and repeated names are both refused, so the allowance list
                // never contains duplicates.
                if (!(rawPackage instanceof String packageName) || !highRiskAllowed.add(packageName)) {
                    ErrorReporter.reportInvalid("invalid or duplicate high-risk package");
                    return null;
                }
            }
        }
        // protectRecents is read as false when the key is absent. highRiskAllowed is wrapped by
        // PackagePatterns.immutable, not by Set.copyOf like managed.
        return new AutomationEngine.Policy(mode, lockDelay, leaveDelay,
                json.getBoolean("protectMedia"), json.optBoolean("protectRecents", false),
                Set.copyOf(managed), Map.copyOf(overrides), Map.copyOf(tabModes),
                PackagePatterns.immutable(highRiskAllowed));
    }

    /**
     * Rebuilds one saved Session. It checks that the package name is valid, that userId is
     * non-negative, that uid belongs to that user and that original is 0 or 1. For the uid check,
     * 1010123 / 100000 is 10, so that uid fits user 10 only. An unknown phase name makes
     * Phase.valueOf throw IllegalArgumentException rather than JSONException.
     */
    public static AutomationEngine.Session parseSession(JSONObject json, long now) throws JSONException {
        var session = new AutomationEngine.Session();
        var packageName = json.getString("packageName");
        validatePackage(packageName);
        var userId = json.getInt("userId");
        if (userId < 0) {
            ErrorReporter.reportInvalid("negative saved user");
            return null;
        }
        session.target = new AutomationEngine.Target(packageName, userId);
        session.requestId = json.getString("requestId");
        session.digest = json.getString("digest");
        session.uid = json.getInt("uid");
        session.original = json.getInt("original");
        if (session.uid < 0 || session.uid / 100000 != userId) {
            ErrorReporter.reportInvalid("invalid saved UID");
            return null;
        }
        if (session.original != 0 && session.original != 1) {
            ErrorReporter.reportInvalid("invalid saved original state");
            return null;
        }
        session.lease = json.getLong("lease");
        session.generation = json.getLong("generation");
        session.phase = AutomationEngine.Phase.valueOf(json.getString("phase"));
        session.temporary = json.getBoolean("temporary");
        session.cancelled = json.getBoolean("cancelled");
        // A record without launchExpected is read as expecting a launch. When launchExpected is
        // false, firstVisible is forced true below.
        session.launchExpected = json.optBoolean("launchExpected", true);
        // sourceTab must be a string when present. An empty string skips tab validation.
        if (json.has("sourceTab")) {
            var sourceTab = json.get("sourceTab");
            if (!(sourceTab instanceof String value)) {
                throw new JSONException("invalid saved source tab");
            }
            session.sourceTab = value;
            if (!session.sourceTab.isEmpty()) {
                validateSourceTab(session.sourceTab);
            }
        }
        // When present, firstVisible and followed must be real booleans, because optBoolean would
        // otherwise accept a string such as "true".
        if (json.has("firstVisible") && !(json.get("firstVisible") instanceof Boolean)) {
            throw new JSONException("invalid saved launch observation");
        }
        // activeSince is never read from the record: it restarts at the load time.
        session.activeSince = now;
        session.firstVisible = !session.launchExpected
                || json.optBoolean("firstVisible", false);
        if (json.has("followed") && !(json.get("followed") instanceof Boolean)) {
            throw new JSONException("invalid saved follow marker");
        }
        session.followed = json.optBoolean("followed", false);
        // A followed session is valid only when it is temporary, expects no launch and has an
        // empty source tab. The uid condition repeats the earlier check.
        if (session.followed && (!session.temporary
                || session.launchExpected || !session.sourceTab.isEmpty()
                || session.uid < 0 || session.uid / 100000 != userId)) {
            throw new JSONException("invalid followed session");
        }
        // A session saved while ENABLING is not restored in that phase and resumes as UNRESOLVED.
        if (session.phase == AutomationEngine.Phase.ENABLING) {
            session.phase = AutomationEngine.Phase.UNRESOLVED;
        }
        return session;
    }

    /**
     * Writes a Policy in the shape parsePolicy reads, always as version 1 and with every optional
     * key present. highRiskAllowed goes through a TreeSet, so the same allowance set always
     * serializes in the same sorted order.
     */
    public static JSONObject policyJson(AutomationEngine.Policy policy) throws JSONException {
        var appModes = new JSONObject();
        for (var override : policy.appModes().entrySet()) {
            appModes.put(override.getKey(), override.getValue());
        }
        var tabModes = new JSONObject();
        for (var override : policy.tabModes().entrySet()) {
            tabModes.put(override.getKey(), override.getValue());
        }
        return new JSONObject()
                .put("version", 1)
                .put("mode", policy.mode())
                .put("lockDelayMs", policy.lockDelay())
                .put("leaveDelayMs", policy.leaveDelay())
                .put("protectMedia", policy.protectMedia())
                .put("protectRecents", policy.protectRecents())
                .put("managed", new JSONArray(policy.managed()))
                .put("appModes", appModes)
                .put("tabModes", tabModes)
                .put("highRiskAllowed", new JSONArray(new TreeSet<>(policy.highRiskAllowed())));
    }

    /**
     * Accepts only a JSON number that has no fractional part and fits in an int; getInt would
     * instead coerce strings and truncate. For example, 10.0 passes as 10, while 10.5, "10" or
     * 3,000,000,000 end in IOException. A missing key makes get throw JSONException.
     */
    private static int recoveryInt(JSONObject json, String name)
            throws IOException, JSONException {
        var value = json.get(name);
        if (value instanceof Number number
                && number.doubleValue() == number.intValue()) {
            return number.intValue();
        }
        throw new IOException("invalid automatic recovery integer");
    }

    /**
     * Fills an engine from a schema 1 snapshot in a fixed order: policy and revision first, then
     * owned freezes, receipts and sessions. The session loop reads engine.policy, so the policy
     * must come first. Entries are added to the engine's existing maps. A target already present
     * in ownedFreezes or sessions throws after the put, while a repeated receipt target replaces
     * the earlier receipt.
     */
    public static void restore(AutomationEngine engine, JSONObject snapshot, long now)
            throws IOException, JSONException {
        if (snapshot.getInt("schema") != 1) {
            throw new IOException("unsupported system snapshot schema");
        }
        engine.policy = parsePolicy(snapshot.getJSONObject("config"));
        engine.revision = snapshot.getLong("revision");
        // ownedFreezes may be absent, but a present non-array value fails instead of being treated
        // as absent, as optJSONArray alone would do.
        if (snapshot.has("ownedFreezes")
                && !(snapshot.get("ownedFreezes") instanceof JSONArray)) {
            throw new IOException("invalid automatic recovery collection");
        }
        var owned = snapshot.optJSONArray("ownedFreezes");
        if (owned != null) {
            if (owned.length() > 500) {
                throw new IOException("too many automatic recovery records");
            }
            for (int index = 0; index < owned.length(); index++) {
                var record = owned.getJSONObject(index);
                var packageName = record.getString("packageName");
                validatePackage(packageName);
                var userId = recoveryInt(record, "userId");
                var uid = recoveryInt(record, "uid");
                var original = recoveryInt(record, "original");
                var digest = record.getString("digest");
                // Each record must meet the same uid and baseline rules as a session, carry a
                // non-empty digest of at most 256 characters and have a real boolean confirmed
                // flag.
                if (userId < 0 || uid < 0 || uid / 100000 != userId
                        || (original != 0 && original != 1)
                        || digest.isEmpty() || digest.length() > 256
                        || !(record.get("confirmed") instanceof Boolean)) {
                    throw new IOException("invalid automatic recovery record");
                }
                var target = new AutomationEngine.Target(packageName, userId);
                if (engine.ownedFreezes.put(target, new AutomationEngine.OwnedFreeze(
                        uid, digest, original, record.getBoolean("confirmed"))) != null) {
                    throw new IOException("duplicate automatic recovery record");
                }
            }
        }
        var receipts = snapshot.optJSONArray("receipts");
        if (receipts != null) {
            if (receipts.length() > 500) {
                throw new IOException("too many saved receipts");
            }
            for (int index = 0; index < receipts.length(); index++) {
                var record = receipts.getJSONObject(index);
                var packageName = record.getString("packageName");
                validatePackage(packageName);
                // Receipt userId is read with getInt, which accepts coercible values, not with
                // recoveryInt.
                engine.receipts.put(new AutomationEngine.Target(packageName,
                                record.getInt("userId")),
                        new AutomationEngine.Receipt(record.getString("requestId"),
                                record.getLong("lease")));
            }
        }
        // sessions is required, unlike ownedFreezes and receipts.
        var sessions = snapshot.getJSONArray("sessions");
        if (sessions.length() > 500) {
            throw new IOException("too many system sessions");
        }
        for (int index = 0; index < sessions.length(); index++) {
            AutomationEngine.Session session = parseSession(
                    sessions.getJSONObject(index), now);
            // A session falls outside the policy in four cases: its package is no longer managed,
            // its mode is MANUAL, it was saved cancelled, or its app id is below the first
            // application UID and the package has no high-risk allowance. For example, uid 1001000
            // has app id 1000 and needs that allowance.
            if (!engine.policy.managed().contains(session.target.packageName())
                    || engine.policy.modeFor(session.target.packageName()) == AutomationEngine.Policy.MANUAL
                    || session.cancelled
                    || (session.uid % 100000 < Process.FIRST_APPLICATION_UID
                    && !engine.policy.highRiskAllowed().contains(session.target.packageName()))) {
                // A session no longer covered by the policy is dropped if active, otherwise kept as cancelled.
                if (session.phase == AutomationEngine.Phase.ACTIVE) {
                    continue;
                }
                session.cancelled = true;
            }
            if (engine.sessions.put(session.target, session) != null) {
                throw new IOException("duplicate saved session");
            }
        }
    }

    /**
     * Mirrors parseSession key for key. activeSince is not written, because restore replaces it
     * with the load time.
     */
    public static JSONObject sessionJson(AutomationEngine.Session session) throws JSONException {
        return new JSONObject()
                .put("packageName", session.target.packageName())
                .put("userId", session.target.userId())
                .put("uid", session.uid)
                .put("digest", session.digest)
                .put("original", session.original)
                .put("requestId", session.requestId)
                .put("lease", session.lease)
                .put("generation", session.generation)
                .put("phase", session.phase.name())
                .put("temporary", session.temporary)
                .put("cancelled", session.cancelled)
                .put("launchExpected", session.launchExpected)
                .put("sourceTab", session.sourceTab)
                .put("firstVisible", session.firstVisible)
                .put("followed", session.followed);
    }

    /**
     * Produces the schema 1 document that restore reads; recovery records over the limit are
     * refused.
     */
    public static JSONObject snapshot(AutomationEngine engine) throws JSONException {
        // This check runs before anything is built and matches the 500-record cap that restore
        // applies when reading.
        if (engine.ownedFreezes.size() > 500) {
            ErrorReporter.reportLimit("automatic recovery record limit exceeded");
            return null;
        }
        var root = new JSONObject()
                .put("schema", 1)
                .put("revision", engine.revision)
                .put("config", policyJson(engine.policy));
        // Sessions are written in the engine map's iteration order. restore keys them by target
        // again, so the order carries no meaning.
        var sessions = new JSONArray();
        for (var session : engine.sessions.values()) sessions.put(sessionJson(session));
        var receipts = new JSONArray();
        for (var receipt : engine.receipts.entrySet()) {
            receipts.put(new JSONObject()
                    .put("packageName", receipt.getKey().packageName())
                    .put("userId", receipt.getKey().userId())
                    .put("requestId", receipt.getValue().requestId())
                    .put("lease", receipt.getValue().lease()));
        }
        var ownedFreezes = new JSONArray();
        for (var owned : engine.ownedFreezes.entrySet()) {
            var value = owned.getValue();
            ownedFreezes.put(new JSONObject()
                    .put("packageName", owned.getKey().packageName())
                    .put("userId", owned.getKey().userId())
                    .put("uid", value.uid())
                    .put("digest", value.digest())
                    .put("original", value.original())
                    .put("confirmed", value.confirmed()));
        }
        return root.put("sessions", sessions)
                .put("receipts", receipts)
                .put("ownedFreezes", ownedFreezes);
    }

    /**
     * A name must be at most 255 characters and have at least two dot-separated segments. Each
     * segment starts with a letter followed by letters, digits or underscores. For example,
     * com.example_1.app passes, while app, 1com.app and com..app fail. Null is caught before
     * matches is called.
     */
    public static void validatePackage(String packageName) {
        if (packageName == null || packageName.length() > 255
                || !packageName.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")) {
            ErrorReporter.reportInvalid("invalid package name");
        }
    }

    /**
     * Accepts the four builtin names or a UUID written exactly as UUID.toString writes it,
     * lowercase and 36 characters long. fromString is looser than that, so the round-trip
     * comparison rejects uppercase and other non-canonical forms. An unparseable string reaches
     * the same report through the caught IllegalArgumentException.
     */
    public static void validateSourceTab(String sourceTab) {
        if (!"builtin:all".equals(sourceTab)
                && !"builtin:managed".equals(sourceTab)
                && !"builtin:frozen".equals(sourceTab)
                && !"builtin:available".equals(sourceTab)) {
            try {
                if (sourceTab == null || sourceTab.length() != 36
                        || !UUID.fromString(sourceTab).toString().equals(sourceTab)) {
                    ErrorReporter.reportInvalid("invalid source tab");
                }
            } catch (IllegalArgumentException invalid) {
                ErrorReporter.reportInvalid("invalid source tab");
            }
        }
    }

    /**
     * Reads state.json in 4 KiB chunks and throws IOException once the running total would pass
     * the cap, so an oversized file is never fully buffered. A missing file returns without
     * touching the engine. Decoding and parsing run after the try block, so their exceptions reach
     * the caller directly.
     */
    public void load(AutomationEngine engine, long now) throws IOException, JSONException {
        byte[] data;
        try (var stream = file.openRead()) {
            var bytes = new ByteArrayOutputStream();
            var buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                if (bytes.size() + count > LIMIT) {
                    throw new IOException("system snapshot exceeds limit");
                }
                bytes.write(buffer, 0, count);
            }
            data = bytes.toByteArray();
        } catch (FileNotFoundException absent) {
            // No snapshot has been saved yet.
            return;
        }
        restore(engine, new JSONObject(new String(data, StandardCharsets.UTF_8)), now);
    }

    /**
     * Serializes through snapshot and writes only if the UTF-8 bytes fit the cap. After
     * finishWrite the base file is set to 0600. Any failure once the stream is open calls
     * failWrite before the error is rethrown, so the partial write is discarded.
     */
    public void save(AutomationEngine engine) throws ErrnoException, IOException, JSONException {
        var bytes = snapshot(engine).toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > LIMIT) {
            throw new IOException("system snapshot exceeds limit");
        }
        FileOutputStream stream = null;
        try {
            stream = file.startWrite();
            stream.write(bytes);
            file.finishWrite(stream);
            Os.chmod(file.getBaseFile().getAbsolutePath(), 0600);
        } catch (Exception error) {
            if (stream != null) file.failWrite(stream);
            throw error;
        }
    }
}
