/*
 * Keeps a persisted state machine that lets the module component be disabled for one user while
 * still serving matching URL actions. arm() records the component's original setting and schedules
 * a delayed disable; route() re-enables it and launches the URL under a random token; begin() and
 * end() claim and finish that token; and the last end() schedules the disable again. Every change
 * goes through commit(), which persists the encoded State through the Host before adopting it, and
 * a persistence failure marks the coordinator unhealthy. Posted tasks capture the epoch, and the
 * freeze task also captures the generation counter, so a later transition turns them into no-ops.
 * When an outcome cannot be confirmed, uncertain() drops all deliveries and disarms without
 * disabling the component; restore() reaches the same state at startup when the saved state was
 * mid-wake.
 */
package io.github.quadarex.lightfreeze.system;

import android.content.pm.PackageManager;
import android.system.ErrnoException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.FreezeLink;
import unnamed.UrlSnapshot;

/**
 * Authority-bound coordinator for frozen URL actions.
 *
 * <p>The module is enabled for a scoped delivery and re-frozen after the
 * final delivery has completed.
 */
final class FrozenUrlCoordinator {
    /**
     * 600,000 ms, ten minutes: if a launched delivery is still outstanding under the same epoch
     * after this delay, timeout() marks the state uncertain.
     */
    static final long TIMEOUT_MS = 600_000L;
    /**
     * Delay before a posted scheduledFreeze runs, both after arming and after the last delivery
     * ends.
     */
    private static final long REENABLE_MS = 500L;
    /**
     * route() refuses a new delivery once this many tokens are outstanding, counting claimed and
     * unclaimed ones.
     */
    private static final int MAX_DELIVERIES = 64;
    private final Host host;
    /**
     * Keyed by the random token passed to host.launch; held in memory only, since encode() leaves
     * it out and restore() clears it.
     */
    private final Map<String, Delivery> deliveries = new HashMap<>();
    /**
     * Bumped by each transition that must cancel a pending scheduledFreeze, which compares it with
     * the value it captured.
     */
    private long generation;
    /**
     * The last successfully persisted State; only commit() replaces it, and only after persist
     * succeeds.
     */
    private State state = State.empty("uninitialized");
    /**
     * False after a failed persist; armed() then reports false and scheduledFreeze does nothing
     * until a later commit succeeds.
     */
    private boolean healthy = true;
    private String problem = "";

    public FrozenUrlCoordinator(Host host) {
        this.host = host;
    }

    /**
     * Rebuilds state at startup from persisted JSON, where null means nothing was saved,
     * discarding in-memory deliveries; saved state bound to a different owner is replaced by a
     * fresh empty one.
     */
    public void restore(String json, String owner) throws ErrnoException, IOException, IllegalAccessException,
            InvocationTargetException {
        requireOwner(owner);
        deliveries.clear();
        ++generation;
        State restored = json == null ? State.empty(owner) : State.decode(json);
        if (!owner.equals(restored.owner)) restored = State.empty(owner);
        // An armed state is trusted only when it is cleanly frozen: no wake checkpoint, phase
        // "frozen" and the component actually DISABLED_USER; anything else means an earlier wake
        // may not have finished, so it is recorded as uncertain, disarmed and under a new epoch.
        if (restored.armed && (restored.wakeCheckpoint
                || !"frozen".equals(restored.phase)
                || host.moduleSetting(restored.userId) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)) {
            restored = restored.status("uncertain", false, false, true);
            problem = "previous frozen URL wake did not finish; module kept enabled";
        }
        commit(restored);
    }

    /**
     * Replaces the authority snapshot, and only while disarmed; the new state gets a fresh epoch,
     * so a caller must read digest() and epoch() again before arm() will accept them.
     */
    public void sync(UrlSnapshot next, String owner) throws ErrnoException, IOException {
        requireHealthy();
        requireOwner(owner);
        if (armed()) ErrorReporter.notice("keep module enabled before changing frozen URL authority");
        else if (next == null) ErrorReporter.error("missing frozen URL authority");
        else {
            commit(new State(next, owner, newEpoch(), false,
                    next.userId, 0, "idle", false));
            ++generation;
            problem = "";
        }
    }

    /**
     * Both confirmations are required, and hostUserId, digest and epoch must still equal the
     * synced values, so an arm built on stale values is refused.
     */
    public void arm(int hostUserId, String digest, String epoch, boolean configurationConfirmed, boolean recoveryConfirmed)
            throws PackageManager.NameNotFoundException, ErrnoException, IOException, IllegalAccessException,
            InvocationTargetException, JSONException {
        requireHealthy();
        if (!configurationConfirmed || !recoveryConfirmed) ErrorReporter.refuse("explicit configuration and recovery confirmation required");
        else if (state.authority == null || hostUserId != state.userId
                || !digest().equals(digest) || !epoch().equals(epoch)) {
            ErrorReporter.notice("frozen URL authority changed; sync it before self-freeze");
        } else {
            int original = host.moduleSetting(hostUserId);
            // Only PackageManager's default (0) or enabled (1) state is accepted as the original;
            // it is what enable() restores later and what scheduledFreeze compares against.
            if (original != 0 && original != 1) {
                ErrorReporter.notice("module is not available for self-freeze");
                return;
            }
            // With deliveries still outstanding, for example claimed ones kept by keepEnabled(),
            // nothing is prepared or scheduled here; the wake checkpoint is set and the freeze
            // waits for the last end().
            if (deliveries.isEmpty()) host.prepareFreeze();
            commit(new State(state.authority, state.owner, state.epoch, true,
                    hostUserId, original, "arming", !deliveries.isEmpty()));
            problem = "";
            if (deliveries.isEmpty()) scheduleFreeze();
        }
    }

    /**
     * Returns false when the URL is not a delivery for this coordinator or is refused; returns
     * true once it is taken over as a delivery, whatever the launch outcome.
     */
    public boolean route(String url, int hostUserId) throws ErrnoException, IOException, IllegalAccessException,
            InvocationTargetException {
        requireHealthy();
        FreezeLink link;
        try {
            link = FreezeLink.parse(url);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (!armed() || state.authority == null
                || !state.authority.matches(link, hostUserId)) return false;
        if (deliveries.size() >= MAX_DELIVERIES) {
            ErrorReporter.notice("too many frozen URL deliveries");
            return false;
        }
        int current = host.moduleSetting(hostUserId);
        // Proceeds only when the component is DISABLED_USER and must be woken, or is already at
        // its original setting outside phase "frozen". Example: original 1, current 1, phase
        // "running" goes ahead without enabling; current 1 under phase "frozen" means the setting
        // changed outside this coordinator, so it disarms instead.
        if (current != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                && (current != state.original || "frozen".equals(state.phase))) {
            keepEnabled();
            return false;
        }
        // The generation bump cancels a freeze still pending from an earlier end(); "waking" with
        // a checkpoint is persisted before the component is touched, so a crash from here on is
        // seen by restore() as unfinished.
        ++generation;
        commit(state.status("waking", true, true, false));
        String token = newEpoch();
        // The digest is taken over the link rebuilt from its parsed fields, and begin() must
        // present the same value.
        deliveries.put(token, new Delivery(epoch(),
                UrlSnapshot.digestOf(FreezeLink.build(link.action, link.targetType,
                        link.targetValue, link.token))));
        try {
            if (current == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                host.enable(hostUserId, state.original);
                // Reading the setting back confirms the enable; a mismatch is handled by the catch
                // below like any launch failure.
                if (host.moduleSetting(hostUserId) != state.original) {
                    throw new IllegalStateException("module enable was not confirmed");
                }
            }
            host.launch(token, url, hostUserId);
            String wakeEpoch = epoch();
            // The timeout captures this token and epoch; if posting fails the launch has already
            // happened, so the state becomes uncertain and the URL still counts as routed.
            if (!host.post(() -> timeout(token, wakeEpoch), TIMEOUT_MS)) {
                uncertain("frozen URL completion timer unavailable; module kept enabled");
                return true;
            }
        } catch (Exception e) {
            Delivery delivery = deliveries.get(token);
            // An unclaimed delivery is withdrawn. If none remain and the component is at its
            // original setting, a freeze is rescheduled; if the setting differs, the state becomes
            // uncertain. A delivery already claimed by begin(), or already cleared, leaves the
            // launch outcome unknown.
            if (delivery != null && !delivery.claimed) {
                deliveries.remove(token);
                problem = "frozen URL launch failed: "
                        + e.getClass().getSimpleName();
                host.log(problem);
                if (deliveries.isEmpty() && host.moduleSetting(hostUserId) == state.original) {
                    scheduleFreeze();
                } else if (host.moduleSetting(hostUserId) != state.original) uncertain(problem);
            } else uncertain("frozen URL launch result unknown; module kept enabled");
        }
        return true;
    }

    /**
     * Claims a delivery exactly once; it must be armed, under the current epoch and with a
     * matching digest. "running" is persisted first, so a failed commit leaves the delivery
     * unclaimed.
     */
    public boolean begin(String token, String digest) throws ErrnoException, IOException {
        requireHealthy();
        Delivery delivery = deliveries.get(token);
        if (!armed() || delivery == null || delivery.claimed || !delivery.epoch.equals(epoch())
                || !delivery.digest.equals(digest)) return false;
        commit(state.status("running", true, true, false));
        delivery.claimed = true;
        return true;
    }

    /**
     * Unknown or unclaimed tokens are ignored; the last claimed delivery to end while armed
     * persists "refreeze" and schedules the freeze.
     */
    public void end(String token) throws ErrnoException, IOException {
        requireHealthy();
        Delivery delivery = deliveries.get(token);
        if (delivery == null || !delivery.claimed) return;
        deliveries.remove(token);
        if (armed() && deliveries.isEmpty()) {
            commit(state.status("refreeze", true, true, false));
            scheduleFreeze();
        }
    }

    /**
     * Disarms under a new epoch and bumps the generation, so pending timeouts and freezes do
     * nothing; claimed deliveries stay so their end() calls can still remove them.
     */
    public void keepEnabled() throws ErrnoException, IOException {
        ++generation;
        commit(state.status("idle", false, false, true));
        // Drop deliveries that have not been claimed yet.
        deliveries.entrySet().removeIf(FrozenUrlCoordinator::isUnclaimed);
        problem = "";
    }

    public int userId() { return state.userId; }
    public String epoch() { return state.epoch; }
    public String digest() { return state.authority == null ? "" : state.authority.digest(); }
    public UrlSnapshot authority() { return state.authority; }
    public String ownerBinding() { return state.owner; }
    /**
     * Reports disarmed while unhealthy, even when the last persisted state is armed.
     */
    public boolean armed() { return healthy && state.armed; }
    public boolean healthy() { return healthy; }
    public String problem() { return problem; }
    public String phase() { return state.phase; }
    public int activeCount() { return deliveries.size(); }

    /**
     * Accepts 1 to 1024 characters, the same bounds decode() applies to the stored owner.
     */
    private static void requireOwner(String owner) {
        if (owner == null || owner.isEmpty() || owner.length() > 1024) {
            ErrorReporter.error("invalid module owner binding");
        }
    }

    private void requireHealthy() {
        if (!healthy) ErrorReporter.notice(problem);
    }

    /**
     * On a failed persist the previous state stays in memory, the generation bump cancels any
     * pending freeze, and the precise rethrow lets the method declare only ErrnoException and
     * IOException.
     */
    private void commit(State next) throws ErrnoException, IOException {
        try {
            host.persist(next.encode());
            state = next;
            healthy = true;
        } catch (Exception e) {
            healthy = false;
            ++generation;
            problem = "frozen URL state persistence failed";
            host.log(problem);
            throw e;
        }
    }

    /**
     * Captures the incremented generation and the current epoch; any later bump or epoch change
     * makes the posted task return without acting.
     */
    private void scheduleFreeze() {
        long scheduledGeneration = ++generation;
        String scheduledEpoch = epoch();
        if (!host.post(() -> scheduledFreeze(scheduledGeneration, scheduledEpoch), REENABLE_MS)) {
            uncertain("self-freeze worker unavailable; module kept enabled");
        }
    }

    void scheduledFreeze(long scheduledGeneration, String epoch) {
        // Returns silently when stale, unhealthy, disarmed or when new deliveries have arrived
        // since scheduling.
        if (!healthy || scheduledGeneration != generation || !epoch.equals(epoch()) || !armed() || !deliveries.isEmpty()) return;
        try {
            host.prepareFreeze();
            int current = host.moduleSetting(state.userId);
            if (current != state.original) {
                uncertain("module state changed outside frozen URL lease");
                return;
            }
            // "frozen" is persisted before disable(); if the disable never takes effect, restore()
            // finds the component not DISABLED_USER and marks the state uncertain.
            commit(state.status("frozen", true, false, false));
            host.disable(state.userId);
            if (host.moduleSetting(state.userId) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                throw new IllegalStateException("module disable was not confirmed");
            }
        } catch (Exception e) {
            uncertain("self-freeze not confirmed: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Checks only that the token is still outstanding under the same epoch, not the generation.
     */
    void timeout(String token, String epoch) {
        Delivery delivery = deliveries.get(token);
        if (delivery != null && epoch.equals(epoch())) {
            uncertain("frozen URL completion was not confirmed; module kept enabled");
        }
    }

    /**
     * Clears claimed deliveries too, so their later end() calls are ignored. A commit failure is
     * swallowed because this runs from catch blocks and posted tasks; commit() has already marked
     * the coordinator unhealthy and logged it.
     */
    private void uncertain(String text) {
        ++generation;
        deliveries.clear();
        problem = text;
        host.log(text);
        try { commit(state.status("uncertain", false, false, true)); }
        catch (Exception ignored) {}
    }

    private static String newEpoch() { return UUID.randomUUID().toString(); }

    static boolean isUnclaimed(Map.Entry<String, Delivery> entry) { return !entry.getValue().claimed; }

    /**
     * moduleSetting returns a PackageManager component enabled state; post returns false when the
     * task could not be scheduled.
     */
    public interface Host {
        void persist(String state) throws ErrnoException, IOException;
        void prepareFreeze() throws PackageManager.NameNotFoundException, ErrnoException, IOException,
                IllegalAccessException, InvocationTargetException, JSONException;
        void enable(int userId, int original) throws PackageManager.NameNotFoundException, IllegalAccessException,
                InvocationTargetException;
        void disable(int userId) throws PackageManager.NameNotFoundException, IllegalAccessException,
                InvocationTargetException;
        int moduleSetting(int userId) throws IllegalAccessException, InvocationTargetException;
        void launch(String token, String url, int hostUser) throws IllegalAccessException, InvocationTargetException;
        boolean post(Runnable task, long delay);
        void log(String text);
    }

    public static final class Delivery {
        final String epoch;
        final String digest;
        /**
         * Set by begin(); a claimed delivery survives keepEnabled() but not uncertain().
         */
        boolean claimed;

        public Delivery(String epoch, String digest) {
            this.epoch = epoch;
            this.digest = digest;
        }
    }

    /**
     * Immutable snapshot and the exact unit persisted; wakeCheckpoint is true through waking,
     * running and refreeze, and false once frozen, idle or uncertain.
     */
    public static final class State {
        final UrlSnapshot authority;
        final String owner;
        final String epoch;
        final boolean armed;
        final int userId;
        final int original;
        final String phase;
        final boolean wakeCheckpoint;

        public State(UrlSnapshot authority, String owner, String epoch, boolean armed,
                int userId, int original, String phase, boolean wakeCheckpoint) {
            this.authority = authority;
            this.owner = owner;
            this.epoch = epoch;
            this.armed = armed;
            this.userId = userId;
            this.original = original;
            this.phase = phase;
            this.wakeCheckpoint = wakeCheckpoint;
        }

        /**
         * userId -1 is the lowest value decode() accepts and marks that no authority is bound.
         */
        public static State empty(String owner) {
            return new State(null, owner, newEpoch(), false, -1, 0, "idle", false);
        }

        /**
         * Writes exactly nine keys, which decode() requires; a missing authority is stored as JSON
         * null so the key is still present.
         */
        public String encode() {
            try {
                return new JSONObject()
                        .put("version", 1)
                        .put("owner", owner)
                        .put("epoch", epoch)
                        .put("armed", armed)
                        .put("userId", userId)
                        .put("original", original)
                        .put("phase", phase)
                        .put("wakeCheckpoint", wakeCheckpoint)
                        .put("authority", authority == null
                                ? JSONObject.NULL
                                : new JSONObject(authority.toJson()))
                        .toString();
            } catch (Exception e) {
                throw new IllegalStateException("cannot encode frozen URL state", e);
            }
        }

        public static State decode(String text) {
            // The size limit is checked in UTF-8 bytes before any parsing.
            if (text == null || text.getBytes(StandardCharsets.UTF_8).length > FrozenUrlStateStore.LIMIT) {
                ErrorReporter.error("frozen URL state too large");
                return null;
            }
            try {
                JSONObject object = new JSONObject(text);
                // Requires exactly nine keys, version the integer 1, and the expected JSON type
                // for each scalar field; a missing key makes get() throw, and that is wrapped
                // below.
                if (object.length() != 9 || !Integer.valueOf(1).equals(object.get("version"))
                        || !(object.get("owner") instanceof String)
                        || !(object.get("epoch") instanceof String)
                        || !(object.get("armed") instanceof Boolean)
                        || !(object.get("wakeCheckpoint") instanceof Boolean)
                        || !(object.get("userId") instanceof Integer)
                        || !(object.get("original") instanceof Integer)
                        || !(object.get("phase") instanceof String)) {
                    throw new IllegalArgumentException("invalid frozen URL state");
                }
                String owner = object.getString("owner");
                String epoch = object.getString("epoch");
                String phase = object.getString("phase");
                int userId = object.getInt("userId");
                int original = object.getInt("original");
                // The epoch must round-trip through UUID exactly, so an uppercase UUID parses but
                // is rejected; userId must lie in -1..21474, original must be 0 or 1, and phase
                // must be one of the seven names the coordinator writes.
                if (owner.isEmpty() || owner.length() > 1024
                        || !UUID.fromString(epoch).toString().equals(epoch)
                        || userId < -1 || userId > 21_474
                        || (original != 0 && original != 1)
                        || !Set.of("idle", "arming", "frozen", "waking",
                        "running", "refreeze", "uncertain").contains(phase)) {
                    throw new IllegalArgumentException("invalid frozen URL state values");
                }
                UrlSnapshot authority = object.isNull("authority") ? null :
                        UrlSnapshot.fromJson(object.getJSONObject("authority").toString());
                // A stored authority must belong to the stored user, and an armed state must carry
                // an authority.
                if ((authority != null && authority.userId != userId)
                        || (object.getBoolean("armed") && authority == null)) {
                    throw new IllegalArgumentException("invalid frozen URL authority binding");
                }
                return new State(authority, owner, epoch, object.getBoolean("armed"),
                        userId, original, phase, object.getBoolean("wakeCheckpoint"));
            } catch (Exception e) {
                // Every failure, including JSONException and UUID parse errors, surfaces as
                // IllegalArgumentException.
                throw new IllegalArgumentException("invalid frozen URL state", e);
            }
        }

        /**
         * Copies authority, owner, user and original setting; renew gives a fresh epoch, which
         * invalidates delivery epochs and every task captured under the old one.
         */
        public State status(String phase, boolean armed, boolean checkpoint, boolean renew) {
            return new State(authority, owner, renew ? newEpoch() : epoch,
                    armed, userId, original, phase, checkpoint);
        }
    }
}
