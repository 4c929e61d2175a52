/*
 * Decides when apps with an automatic rule are set back to the DISABLED_USER setting, and
 * arbitrates exclusive manual leases against those rules, keyed by package and user. Sessions
 * start either through acquire, which opens an ENABLING lease later settled by finish, or through
 * followAll, which adopts an app directly as ACTIVE. onEvent, onTaskRemoved and host timers feed
 * ACTIVE sessions to evaluate, which waits, arms a timer or calls freeze. All maps and the
 * revision counter are snapshotted through Host.persist after each change, and a failed snapshot
 * marks the engine unhealthy, after which most entry points throw or return early. The revision
 * counter supplies both lease ids and timer generations.
 */
package io.github.quadarex.lightfreeze.system;

import android.content.pm.PackageManager;
import android.system.ErrnoException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;

import unnamed.ModeValidator;
import unnamed.PackagePatterns;

/** Owns automatic observation settlement, trigger scheduling, and exclusive manual leases. */
final class AutomationEngine {
    /**
     * Launch grace period: a session that has not yet been seen visible becomes due for freezing
     * this many milliseconds after activeSince.
     */
    static final long LAUNCH_RULE_DELAY_MS = 15_000L;
    /**
     * Supplies the clock, observations, recents checks, freezing, timers, diagnostics and
     * persistence; the engine does no system work itself.
     */
    private final Host host;
    /**
     * At most one session per target, in insertion order. A session in ENABLING or UNRESOLVED
     * blocks new leases for that target, while an ACTIVE one is replaced by a new lease.
     */
    final Map<Target, Session> sessions = new LinkedHashMap<>();
    /**
     * Last completed request per target, consulted so that a repeated finish is a no-op and a
     * replayed acquire is rejected; complete caps it at 500 entries.
     */
    final Map<Target, Receipt> receipts = new LinkedHashMap<>();
    /**
     * Freezes the engine started, with the setting to restore; confirmed stays false from the
     * persist before Host.freeze until the frozen state is verified.
     */
    final Map<Target, OwnedFreeze> ownedFreezes = new LinkedHashMap<>();
    /**
     * Absolute time of each timer armed through arm, used only to skip rescheduling when the same
     * deadline is requested again.
     */
    final Map<Target, Long> deadlines = new HashMap<>();
    /**
     * Increases by one per acquire, per followed session and per policy change, so lease ids and
     * generations keep growing and never repeat within a run.
     */
    long revision;
    /**
     * Starts with MANUAL as the global mode and an empty managed set, so no automatic rule can
     * apply until setPolicy is called.
     */
    Policy policy = new Policy(Policy.MANUAL, 3_000L, 10_000L, true,
        Collections.emptySet(), Collections.emptyMap());
    /**
     * Cleared only by persist failing; nothing in this class sets it back to true.
     */
    boolean healthy = true;
    /**
     * Last recorded error text, also used as the message when requireHealthy throws.
     */
    String problem = "";

    public AutomationEngine(Host host) { this.host = host; }

    /**
     * Applies a new policy, stops sessions that lose their rule, and resets timers for sessions
     * whose trigger inputs changed. It persists and re-evaluates before possibly throwing about
     * unfinished cancellations, so the new policy is kept even when the call fails.
     */
    public void setPolicy(Policy next) throws ErrnoException, IOException, JSONException {
        requireHealthy();
        // Record equality compares every component, with the sets and maps compared by content, so
        // resubmitting an identical policy changes nothing.
        if (policy.equals(next)) {
            requireCancellationComplete();
            return;
        }
        Policy previous = policy;
        policy = next;
        // The new revision becomes the generation of sessions reset below, which makes runArmed
        // ignore their already scheduled timers.
        ++revision;
        // In-flight manual leases are marked cancelled rather than removed.
        for (Session session : List.copyOf(sessions.values())) {
            int oldMode = previous.modeFor(session.target.packageName());
            int newMode = next.modeFor(session.target.packageName());
            // The XOR test catches LOCK being switched on or off; the second test catches a new
            // delay while LOCK stays on. Example: old mode 1, new mode 5 gives 1 ^ 5 = 4, and 4 &
            // LOCK = 0, so only a changed lockDelay makes this true.
            boolean lockTriggerChanged =
                ((oldMode ^ newMode) & Policy.LOCK) != 0
                    || ((newMode & Policy.LOCK) != 0
                    && previous.lockDelay() != next.lockDelay());
            boolean renewDeadline = oldMode != newMode
                || lockTriggerChanged
                || previous.protectMedia() != next.protectMedia()
                || previous.protectRecents() != next.protectRecents();
            // Only ACTIVE sessions have clocks to reset; the lock deadline restarts only when the
            // lock trigger itself changed.
            if (renewDeadline && session.phase == Phase.ACTIVE) {
                if (lockTriggerChanged) session.lockDeadline = -1L;
                if ((newMode & Policy.CARD) == 0) session.cardPending = false;
                clearTimer(session.target);
                session.generation = revision;
            }
            // A package removed from the high-risk allowance loses its session even when it is
            // still managed with a non-MANUAL mode.
            boolean revokedHighRisk = previous.highRiskAllowed()
                .contains(session.target.packageName())
                && !next.highRiskAllowed()
                .contains(session.target.packageName());
            if (next.managed().contains(session.target.packageName())
                && newMode != Policy.MANUAL && !revokedHighRisk) continue;
            // An ACTIVE session can be dropped at once, but one awaiting a backend result is only
            // flagged, so finish will not promote it and its lease can still be settled.
            clearTimer(session.target);
            if (session.phase == Phase.ACTIVE) sessions.remove(session.target);
            else session.cancelled = true;
        }
        // The snapshot must hold the new policy before onEvent re-arms the remaining ACTIVE
        // sessions under it.
        persist();
        onEvent();
        requireCancellationComplete();
    }

    /**
     * Cuts the launch grace short for a confirmed launch session without giving up the lease.
     * Backdating activeSince by the full delay makes the next evaluate compute a remaining time of
     * zero; for example, at now = 50_000 activeSince becomes 35_000 and 15_000 - (50_000 - 35_000)
     * = 0, so freeze is attempted if the app is not visible and not protected.
     */
    public void abortLaunch(Target target, String requestId, long lease) {
        requireHealthy();
        Session session = requireLease(target, requestId, lease);
        if (session.phase != Phase.ACTIVE || !session.temporary || !session.launchExpected)
            throw new IllegalStateException("no confirmed launch session; lease retained");
        session.activeSince = host.now() - LAUNCH_RULE_DELAY_MS;
        session.firstVisible = false;
        clearTimer(target);
        onEvent();
    }

    /**
     * Opens an exclusive lease in ENABLING and returns its id; the caller later passes the id,
     * with the same requestId, to finish. A temporaryRule lease can turn into an ACTIVE automatic
     * session on a successful finish.
     */
    public long acquire(Target target, String requestId, int uid, String digest,
            int original, boolean temporaryRule, boolean expectedLaunch,
            String sourceTab) throws ErrnoException, IOException, JSONException {
        requireHealthy();
        if (!validEntry(sourceTab)) throw new IllegalArgumentException("invalid entry metadata");
        Receipt receipt = receipts.get(target);
        // A requestId already recorded as completed for this target cannot start a new lease.
        if (receipt != null && receipt.requestId.equals(requestId))
            throw new IllegalStateException("request already completed");
        Session current = sessions.get(target);
        // A pending or unresolved lease blocks new requests, except an exact retry of the same
        // ENABLING request, which is answered with the same lease id.
        if (current != null && current.phase != Phase.ACTIVE) {
            // A repeated request for the same pending lease gets the same lease back.
            if (current.phase == Phase.ENABLING && current.requestId.equals(requestId)
                    && current.uid == uid && current.digest.equals(digest)
                    && current.temporary == temporaryRule
                    && current.launchExpected == expectedLaunch
                    && current.sourceTab.equals(sourceTab) && !current.cancelled)
                return current.lease;
            throw new IllegalStateException(
                "manual lease is unresolved; verify the previous backend first");
        }
        // A temporary lease is only allowed when the package is managed and its mode is not
        // MANUAL.
        if (temporaryRule && (!policy.managed().contains(target.packageName())
                || policy.modeFor(target.packageName()) == Policy.MANUAL))
            throw new IllegalStateException("target has no active automatic rule");
        // Only 0 (DEFAULT) and 1 (ENABLED) are accepted as the setting to return to.
        if (original != 0 && original != 1)
            throw new IllegalArgumentException("original setting must be DEFAULT or ENABLED");
        // Any timer of an ACTIVE session being replaced is cancelled before the new session
        // overwrites it in the map.
        clearTimer(target);
        current = new Session();
        current.target = target;
        current.requestId = requestId;
        current.uid = uid;
        current.digest = digest;
        current.sourceTab = sourceTab;
        current.original = original;
        current.lease = ++revision;
        current.generation = current.lease;
        current.phase = Phase.ENABLING;
        current.temporary = temporaryRule;
        current.launchExpected = expectedLaunch;
        sessions.put(target, current);
        // The lease is persisted before its id is returned; if the snapshot fails, the exception
        // propagates and the engine turns unhealthy with the session already in the map.
        persist();
        diagnose(current, "lease_begin temporary=" + temporaryRule + " mode="
            + policy.modeFor(target.packageName()));
        return current.lease;
    }

    /**
     * Overload with no source tab, recorded as "".
     */
    public long acquire(Target target, String requestId, int uid, String digest, int original,
            boolean temporaryRule, boolean expectedLaunch) throws ErrnoException, IOException,
            JSONException {
        return acquire(target, requestId, uid, digest, original, temporaryRule,
            expectedLaunch, "");
    }

    /**
     * Overload that also assumes a launch is expected.
     */
    public long acquire(Target target, String requestId, int uid, String digest, int original,
            boolean temporaryRule) throws ErrnoException, IOException, JSONException {
        return acquire(target, requestId, uid, digest, original, temporaryRule, true);
    }

    /**
     * Check only, changing no state: a freeze may proceed only under a pending non-temporary lease
     * that was not cancelled and whose uid and digest still match the installation.
     */
    public void checkFreezeLease(Target target, String requestId, long lease,
            int uid, String digest) {
        requireHealthy();
        Session session = requireLease(target, requestId, lease);
        if (session.phase != Phase.ENABLING || session.temporary || session.cancelled)
            throw new IllegalStateException("freeze requires a pending manual lease");
        if (session.uid != uid || !session.digest.equals(digest))
            throw new SecurityException("manual lease installation identity changed");
    }

    /**
     * Returns the setting to restore for a freeze the engine confirmed, or null when there is
     * none, when the freeze is unconfirmed, or when the installation changed. A mismatch also
     * discards the record and persists that change.
     */
    public Integer ownedBaseline(
            Target target, int uid, String digest) throws ErrnoException, IOException,
            JSONException {
        requireHealthy();
        OwnedFreeze owned = ownedFreezes.get(target);
        if (owned == null) return null;
        if (owned.uid != uid || !owned.digest.equals(digest)) {
            ownedFreezes.remove(target);
            persist();
            return null;
        }
        if (!owned.confirmed) return null;
        return owned.original;
    }

    /**
     * Drops the owned-freeze record when the installation changed or the app was seen in another
     * known state. For example, current 1 (ENABLED) ends ownership, while 3, or a value outside 0
     * to 4 such as -1, keeps it.
     */
    public void reconcileOwnedFreeze(Target target, int uid, String digest,
            int current) throws ErrnoException, IOException, JSONException {
        requireHealthy();
        OwnedFreeze owned = ownedFreezes.get(target);
        if (owned == null) return;
        // Ownership ends when the installation identity changes or a known setting other
        // than DISABLED_USER (3) is observed.
        if (owned.uid != uid || !owned.digest.equals(digest)
                || (current >= 0 && current <= 4 && current != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)) {
            ownedFreezes.remove(target);
            persist();
        }
    }

    /**
     * Settles a lease after the backend ran. It either promotes a temporary lease to an ACTIVE
     * automatic session, or ends it and records a receipt. It leaves the lease UNRESOLVED when the
     * result is unknown or does not match the observed state.
     */
    public void finish(Target target, String requestId, long lease, boolean backendSucceeded,
            boolean unknown, int expectedState) throws
            android.content.pm.PackageManager.NameNotFoundException, ErrnoException, IOException,
            IllegalAccessException, java.lang.reflect.InvocationTargetException, JSONException {
        requireHealthy();
        Receipt receipt = receipts.get(target);
        // A finish repeated after completion returns quietly instead of failing as a stale lease.
        if (receipt != null && receipt.lease == lease && receipt.requestId.equals(requestId))
            return;
        Session session = requireLease(target, requestId, lease);
        // Already promoted by an earlier finish with the same lease.
        if (session.phase == Phase.ACTIVE) return;
        // The lease stays exclusive, and acquire for this target keeps failing until a later
        // finish with the same lease settles it.
        if (unknown) {
            session.phase = Phase.UNRESOLVED;
            problem = "backend result unknown; exclusive lease retained";
            persist();
            return;
        }
        // The backend's claim is checked against the live identity and setting; a mismatch keeps
        // the lease UNRESOLVED and throws after persisting.
        Observation observation = host.observe(session);
        if (!observation.identityMatches()
                || observation.setting() != expectedState) {
            session.phase = Phase.UNRESOLVED;
            persist();
            throw new IllegalStateException(
                "identity or actual PackageManager state differs from backend receipt");
        }
        // The app is now enabled, so any earlier freeze record for it no longer describes its
        // state.
        if (expectedState == 0 || expectedState == 1) ownedFreezes.remove(target);
        // Promotion needs a successful temporary lease that was not cancelled, an enabled result,
        // and a rule that is still automatic under the current policy.
        if (backendSucceeded && session.temporary && !session.cancelled
                && (expectedState == 0 || expectedState == 1)
                && policy.managed().contains(target.packageName())
                && policy.modeFor(target.packageName()) != Policy.MANUAL) {
            session.phase = Phase.ACTIVE;
            session.activeSince = host.now();
            // When no launch is expected, the launch grace is skipped and only the lock and card
            // rules apply.
            session.firstVisible = !session.launchExpected;
        } else {
            // Every other outcome ends the session and records a receipt so that a repeated finish
            // is absorbed.
            sessions.remove(target);
            complete(session);
        }
        persist();
        diagnose(session, "lease_finish success=" + backendSucceeded + " setting="
            + expectedState + " phase=" + session.phase);
        // Evaluates the newly active session right away so its first timer is armed.
        onEvent();
    }

    /**
     * Single-candidate form of followAll; true when the app was adopted.
     */
    public boolean follow(Target target, int uid, String digest, int original)
            throws android.content.pm.PackageManager.NameNotFoundException, ErrnoException,
            IOException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException, JSONException {
        return followAll(java.util.List.of(
            new FollowCandidate(target, uid, digest, original))) != 0;
    }

    // All followed sessions are committed with a single persist.
    public int followAll(Collection<FollowCandidate> candidates)
            throws android.content.pm.PackageManager.NameNotFoundException, ErrnoException,
            IOException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException, JSONException {
        requireHealthy();
        var prepared = new ArrayList<Session>();
        var processed = new HashSet<Target>();
        for (FollowCandidate candidate : candidates)
            if (processed.add(candidate.target)) {
                Session session = prepareFollow(candidate);
                if (session != null) prepared.add(session);
            }
        // With nothing adopted, no snapshot is written.
        if (prepared.isEmpty()) return 0;
        for (Session session : prepared) {
            // Sessions are stored only after every candidate was checked, each with its own lease
            // and generation. No timers are armed here; the sessions wait for the next event.
            session.lease = ++revision;
            session.generation = revision;
            // A followed app is enabled again, so an older freeze record for it is dropped.
            ownedFreezes.remove(session.target);
            sessions.put(session.target, session);
        }
        persist();
        for (Session session : prepared)
            diagnose(session, "rule_followed mode=" + policy.modeFor(session.target.packageName()));
        return prepared.size();
    }

    /**
     * Builds a followed session for one candidate, or returns null when the target already has a
     * session, has no automatic rule, or has an original setting other than 0 or 1. It throws on
     * an invalid identity.
     */
    private Session prepareFollow(FollowCandidate candidate)
            throws android.content.pm.PackageManager.NameNotFoundException,
            IllegalAccessException, java.lang.reflect.InvocationTargetException {
        requireHealthy();
        Target target = candidate.target;
        int uid = candidate.uid;
        int original = candidate.original;
        String digest = candidate.digest;
        if (sessions.containsKey(target)
                || !policy.managed().contains(target.packageName())
                || policy.modeFor(target.packageName()) == Policy.MANUAL
                || (original != 0 && original != 1)) return null;
        // The uid must belong to the target user; uids below the app range need a
        // high-risk allowance.
        if (uid < 0 || uid / 100_000 != target.userId
                || (uid % 100_000 < android.os.Process.FIRST_APPLICATION_UID
                && !policy.highRiskAllowed().contains(target.packageName))
                || digest == null || digest.isEmpty())
            throw new IllegalArgumentException("invalid followed installation identity");
        Session session = new Session();
        session.target = target;
        session.uid = uid;
        session.digest = digest;
        session.original = original;
        session.sourceTab = "";
        // No caller supplies a request id for a followed session, so a random one is generated.
        session.requestId = "follow:" + UUID.randomUUID();
        session.phase = Phase.ACTIVE;
        session.temporary = true;
        session.followed = true;
        // Followed sessions start past the launch grace, so lock and card rules apply at once.
        session.firstVisible = true;
        session.launchExpected = false;
        session.activeSince = host.now();
        // The app is observed through the unstored session and adopted only if it currently has
        // the claimed original setting.
        Observation observation = host.observe(session);
        if (!observation.identityMatches() || observation.setting() != original) return null;
        return session;
    }

    /**
     * Re-evaluates every ACTIVE session. The loop runs over a copy because evaluate and freeze
     * remove sessions; an error is recorded, that session's timer is cleared, and the loop carries
     * on with the rest.
     */
    public void onEvent() {
        if (!healthy) return;
        for (Session session : List.copyOf(sessions.values())) {
            if (session.phase != Phase.ACTIVE) continue;
            try {
                evaluate(session);
            } catch (Exception error) {
                problem = error.getClass().getSimpleName() + ": " + error.getMessage();
                diagnose(session, "rule_error " + problem);
                clearTimer(session.target);
            }
        }
    }

    /**
     * Handles removal of a task from recents, which matters only for an ACTIVE session whose mode
     * includes CARD; every other case is logged with a reason and ignored.
     */
    public void onTaskRemoved(Target target) {
        Session session = sessions.get(target);
        if (!healthy || session == null || session.phase != Phase.ACTIVE
                || (policy.modeFor(target.packageName()) & Policy.CARD) == 0) {
            host.diagnostic("card_ignored package=" + target.packageName()
                + " user=" + target.userId + " reason="
                + (!healthy ? "unhealthy" : session == null
                ? "no_active_session" : "rule_or_lease"));
            return;
        }
        diagnose(session, "card_removed");
        // The removal is remembered, but it is cancelled again if the task is still in recents.
        session.cardPending = true;
        try {
            if (host.hasRecentTask(session)) {
                session.cardPending = false;
                return;
            }
        } catch (Exception error) {
            problem = error.getClass().getSimpleName() + ": " + error.getMessage();
        }
        try { evaluate(session); }
        catch (Exception error) {
            problem = error.getClass().getSimpleName() + ": " + error.getMessage();
            clearTimer(target);
        }
    }

    /**
     * Refuses while any lease is ENABLING or UNRESOLVED, then writes a fresh snapshot of the
     * current state.
     */
    public void prepareSelfFreeze() throws ErrnoException, IOException, JSONException {
        requireHealthy();
        if (sessions.values().stream().anyMatch(AutomationEngine::isNotActive))
            throw new IllegalStateException("manual operation still in flight");
        persist();
    }

    /**
     * Both the lease id and the requestId must match the target's current session; anything else
     * counts as stale.
     */
    private Session requireLease(Target target, String requestId, long lease) {
        Session session = sessions.get(target);
        if (session == null || session.lease != lease || !session.requestId.equals(requestId))
            throw new IllegalStateException("stale manual lease");
        return session;
    }

    /**
     * Decides the next step for an ACTIVE session. It ends the session if the app drifted, waits
     * while state is unknown or protected, and applies the launch grace until the app is first
     * seen visible. After that it follows the lock deadline or a pending card removal, then
     * freezes or arms a timer.
     */
    private void evaluate(Session session)
            throws android.content.pm.PackageManager.NameNotFoundException, ErrnoException,
            IOException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException, JSONException {
        Observation observation = host.observe(session);
        // The app's identity or setting changed outside this session, so the session is dropped
        // rather than frozen.
        if (!observation.identityMatches() || observation.setting() != session.original) {
            clearTimer(session.target);
            sessions.remove(session.target);
            persist();
            return;
        }
        // First visibility ends the launch grace, and the grace timer is cancelled.
        if (observation.visibilityKnown() && observation.visible() && !session.firstVisible) {
            session.firstVisible = true;
            clearTimer(session.target);
            persist();
        }
        // While anything is unknown or protected, no timer runs and the lock delay restarts from
        // zero once the wait is over.
        if (!observation.visibilityKnown() || !observation.protectionKnown()
            || observation.protectedNow()) {
            diagnose(session, "rule_wait visibilityKnown="
                + observation.visibilityKnown() + " protectionKnown="
                + observation.protectionKnown() + " protected="
                + observation.protectedNow());
            session.lockDeadline = -1L;
            clearTimer(session.target);
            return;
        }
        diagnose(session, "rule_observed visible=" + observation.visible()
            + " lockKnown=" + observation.lockKnown()
            + " locked=" + observation.locked());
        int mode = policy.modeFor(session.target.packageName());
        boolean cardArmed = cardTriggered(session, observation, mode);
        if (!session.firstVisible) {
            if (cardArmed) {
                freeze(session);
                return;
            }
            // Example: activeSince 1_000 and now 6_000 leave 15_000 - 5_000 = 10_000 ms, so a
            // timer is armed for 10_000 ms; at now 16_000 or later, freeze is attempted.
            long remaining = LAUNCH_RULE_DELAY_MS
                - (host.now() - session.activeSince);
            if (remaining > 0) arm(session, remaining);
            else freeze(session);
            return;
        }
        updateClocks(session, observation, mode);
        // A lockDeadline of -1 means no deadline and maps to Long.MAX_VALUE.
        long deadline = session.lockDeadline < 0
            ? Long.MAX_VALUE : session.lockDeadline;
        // Example: lockDelay 3_000 with the lock first seen at 10_000 gives deadline 13_000; at
        // 11_000 a 2_000 ms timer is armed, and at 13_000 freeze runs.
        if (cardArmed || deadline <= host.now()) freeze(session);
        else if (deadline == Long.MAX_VALUE) clearTimer(session.target);
        else arm(session, deadline - host.now());
    }

    /**
     * A card removal counts only under a CARD mode, only while it is pending, only when the task
     * is gone from recents, and only while the app is not visible. A task found in recents clears
     * the pending flag, while a failed check keeps it pending and returns false.
     */
    private boolean cardTriggered(
            Session session, Observation observation, int mode) {
        if ((mode & Policy.CARD) != 0 && session.cardPending) {
            try {
                if (host.hasRecentTask(session)) {
                    session.cardPending = false;
                    return false;
                }
            } catch (Exception error) {
                problem = error.getClass().getSimpleName() + ": " + error.getMessage();
                return false;
            }
            return !observation.visible();
        }
        return false;
    }

    /**
     * Freezes in two steps. An unconfirmed ownership record and the UNRESOLVED phase are persisted
     * before the app is touched. The triggers are then checked again against a fresh observation,
     * and the record is marked confirmed only after DISABLED_USER is observed.
     */
    private void freeze(Session session)
            throws android.content.pm.PackageManager.NameNotFoundException, ErrnoException,
            IOException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException, JSONException {
        // At most 500 owned freezes; an existing entry for the same target may still be
        // overwritten.
        if (!ownedFreezes.containsKey(session.target)
                && ownedFreezes.size() >= 500)
            throw new IllegalStateException(
                "automatic recovery capacity reached; restore saved applications first");
        ownedFreezes.put(session.target,
            new OwnedFreeze(session.uid, session.digest, session.original, false));
        session.phase = Phase.UNRESOLVED;
        persist();
        clearTimer(session.target);
        Observation observation;
        try {
            observation = host.observe(session);
        } catch (Exception error) {
            ownedFreezes.remove(session.target);
            session.phase = Phase.ACTIVE;
            persist();
            throw error;
        }
        if (!observation.identityMatches()
                || observation.setting() != session.original) {
            ownedFreezes.remove(session.target);
            sessions.remove(session.target);
            persist();
            return;
        }
        // Re-check the trigger against the fresh observation before freezing.
        int mode = policy.modeFor(session.target.packageName());
        boolean cardArmed = cardTriggered(session, observation, mode);
        boolean ruleArmed;
        // The launch grace also requires the app to be hidden now, not only that the period has
        // passed.
        if (!session.firstVisible) {
            ruleArmed = cardArmed || (!observation.visible()
                && host.now() - session.activeSince >= LAUNCH_RULE_DELAY_MS);
        } else {
            // The lock rule needs the lock still known and on and the deadline already reached; a
            // deadline of -1 never counts.
            ruleArmed = cardArmed || ((mode & Policy.LOCK) != 0
                && observation.lockKnown() && observation.locked()
                && session.lockDeadline >= 0 && session.lockDeadline <= host.now());
        }
        // The trigger no longer holds, so the provisional freeze is undone, the clocks are
        // refreshed from this observation, and a timer is armed only for a future deadline.
        if (!observation.visibilityKnown() || !observation.protectionKnown()
                || observation.protectedNow() || !ruleArmed) {
            if (observation.visibilityKnown() && observation.visible())
                session.firstVisible = true;
            updateClocks(session, observation, mode);
            if (!observation.visibilityKnown() || !observation.protectionKnown()
                    || observation.protectedNow()) session.lockDeadline = -1L;
            ownedFreezes.remove(session.target);
            session.phase = Phase.ACTIVE;
            persist();
            long deadline = observation.visibilityKnown() && observation.protectionKnown()
                && !observation.protectedNow()
                ? (session.lockDeadline < 0 ? Long.MAX_VALUE : session.lockDeadline)
                : Long.MAX_VALUE;
            if (deadline != Long.MAX_VALUE && deadline > host.now())
                arm(session, deadline - host.now());
            return;
        }
        // If the host freeze or its verification throws, the session stays UNRESOLVED with its
        // unconfirmed record persisted, so onEvent skips it and acquire is blocked for the target.
        host.freeze(session);
        Observation result = host.observe(session);
        // 3 is DISABLED_USER.
        if (!result.identityMatches() || result.setting() != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
            throw new IllegalStateException("PackageManager did not confirm DISABLED_USER");
        // The confirmed record keeps uid, digest and original for later restore, and the automatic
        // session ends.
        ownedFreezes.put(session.target,
            new OwnedFreeze(session.uid, session.digest, session.original, true));
        sessions.remove(session.target);
        persist();
        diagnose(session, "rule_frozen setting=3");
    }

    /**
     * Suppresses a reason that repeats the session's previous diagnostic, so repeated evaluations
     * do not flood the host.
     */
    private void diagnose(Session session, String reason) {
        if (reason.equals(session.lastDiagnostic)) return;
        session.lastDiagnostic = reason;
        host.diagnostic(reason + " package=" + session.target.packageName()
            + " user=" + session.target.userId + " source=" + session.sourceTab);
    }

    /**
     * Sets the lock deadline once, when a lock is first seen under a LOCK mode, and keeps it while
     * the lock lasts; an unlock, an unknown lock state or a mode without LOCK resets it. Example:
     * a lock seen at 20_000 with lockDelay 3_000 fixes 23_000 even if it is seen again at 21_000.
     */
    private void updateClocks(
            Session session, Observation observation, int mode) {
        if ((mode & Policy.LOCK) != 0 && observation.lockKnown() && observation.locked()) {
            if (session.lockDeadline < 0)
                session.lockDeadline = host.now() + policy.lockDelay();
        } else {
            session.lockDeadline = -1L;
        }
    }

    /**
     * Converts the delay to an absolute time and reschedules only when that time differs from the
     * one already armed. The session's current generation goes into the callback so that a later
     * reset can invalidate it.
     */
    private void arm(Session session, long delayMs) {
        long deadline = host.now() + delayMs;
        if (Objects.equals(deadlines.get(session.target), deadline)) return;
        clearTimer(session.target);
        deadlines.put(session.target, deadline);
        long generation = session.generation;
        host.schedule(session.target, delayMs, () -> runArmed(session, generation));
    }

    /**
     * Runs a scheduled timer only if the same session object is still current, its generation is
     * unchanged and the engine is healthy.
     */
    void runArmed(Session session, long generation) {
        Session current = sessions.get(session.target);
        if (current != session || current.generation != generation || !healthy) return;
        try {
            evaluate(current);
        } catch (Exception error) {
            problem = error.getClass().getSimpleName() + ": " + error.getMessage();
            diagnose(session, "rule_error " + problem);
            clearTimer(session.target);
        }
    }

    // A failed snapshot marks the engine unhealthy and stops all timers.
    private void persist() throws ErrnoException, IOException, JSONException {
        // The rethrown exception still reaches the caller after the engine is marked unhealthy.
        try { host.persist(this); }
        catch (Exception error) {
            healthy = false;
            problem = "Atomic snapshot failed: " + error.getMessage();
            // Iterates over a copy because clearTimer removes keys from deadlines.
            for (Target target : List.copyOf(deadlines.keySet())) clearTimer(target);
            throw error;
        }
    }

    /**
     * Also called when no timer is armed; the host receives the cancel regardless.
     */
    private void clearTimer(Target target) {
        deadlines.remove(target);
        host.cancel(target);
    }

    private void requireHealthy() {
        if (!healthy) throw new IllegalStateException(problem);
    }

    /**
     * Reports a lease that setPolicy flagged as cancelled and that is still waiting for its
     * finish.
     */
    private void requireCancellationComplete() {
        if (sessions.values().stream().anyMatch(AutomationEngine::isCancellationPending))
            throw new IllegalStateException(
                "configuration persisted; cancellation awaits the previous backend lease terminal receipt");
    }

    static boolean isNotActive(Session session) {
        return session.phase != Phase.ACTIVE;
    }

    static boolean isCancellationPending(Session session) {
        return session.cancelled && session.phase != Phase.ACTIVE;
    }

    /**
     * Accepts "", the four built-in tabs, or a UUID in canonical form. The round trip rejects
     * strings that UUID.fromString accepts but that differ from their canonical text, such as
     * uppercase hex digits.
     */
    private static boolean validEntry(String sourceTab) {
        if (sourceTab == null) return false;
        if (sourceTab.isEmpty() || Set.of("builtin:all", "builtin:managed",
            "builtin:frozen", "builtin:available").contains(sourceTab)) return true;
        // Custom tabs are identified by canonical UUID strings.
        if (sourceTab.length() != 36) return false;
        try { return UUID.fromString(sourceTab).toString().equals(sourceTab); }
        catch (IllegalArgumentException error) { return false; }
    }

    /**
     * Removing before put moves the target to the end of insertion order, so the loop evicts the
     * oldest receipts once more than 500 are held.
     */
    private void complete(Session session) {
        receipts.remove(session.target);
        receipts.put(session.target, new Receipt(session.requestId, session.lease));
        while (receipts.size() > 500)
            receipts.remove(receipts.keySet().iterator().next());
    }

    public record Target(String packageName, int userId) {}

    public record FollowCandidate(Target target, int uid, String digest, int original) {}

    /**
     * mode is the global default, and appModes overrides it per package. Only packages in managed
     * can have an automatic session, and highRiskAllowed admits uids below the application range
     * and keeps sessions alive across a policy change.
     */
    public record Policy(int mode, long lockDelay, long leaveDelay, boolean protectMedia,
                  boolean protectRecents,
                  Set<String> managed, Map<String, Integer> appModes,
                  Map<String, Integer> tabModes, Set<String> highRiskAllowed) {
        /**
         * Bit flags combined with OR; for example, mode 5 is LOCK and CARD together, while MANUAL
         * (0) has no trigger.
         */
        static final int MANUAL = 0;
        static final int LOCK = 1;
        static final int CARD = 4;

        /**
         * Null values in either override map are rejected with a NullPointerException before the
         * record is built.
         */
        public Policy { ModeValidator.validate(mode);
            appModes.values().forEach(Objects::requireNonNull);
            tabModes.values().forEach(Objects::requireNonNull);
            highRiskAllowed = PackagePatterns.normalize(highRiskAllowed); }
        /**
         * Convenience constructors: omitted components become false, an empty map or an empty set.
         */
        public Policy(int mode, long lockDelay, long leaveDelay, boolean protectMedia,
               Set<String> managed, Map<String, Integer> appModes) {
            this(mode, lockDelay, leaveDelay, protectMedia, false, managed, appModes,
                Collections.emptyMap());
        }
        public Policy(int mode, long lockDelay, long leaveDelay, boolean protectMedia,
               boolean protectRecents, Set<String> managed, Map<String, Integer> appModes) {
            this(mode, lockDelay, leaveDelay, protectMedia, protectRecents, managed, appModes,
                Collections.emptyMap());
        }
        public Policy(int mode, long lockDelay, long leaveDelay, boolean protectMedia,
               boolean protectRecents, Set<String> managed, Map<String, Integer> appModes,
               Map<String, Integer> tabModes) {
            this(mode, lockDelay, leaveDelay, protectMedia, protectRecents,
                managed, appModes, tabModes, Collections.emptySet());
        }
        /**
         * A per-package override wins; any other package gets the global mode.
         */
        public int modeFor(String packageName) {
            return appModes.getOrDefault(packageName, mode);
        }
        // The second key is ignored; modes are looked up by package only.
        public int modeFor(String packageName, String ignoredUserKey) {
            return modeFor(packageName);
        }
    }

    /**
     * Each known flag qualifies the value that follows it; evaluate waits whenever visibility or
     * protection is unknown.
     */
    public record Observation(boolean identityMatches, int setting,
                       boolean visibilityKnown, boolean visible,
                       boolean lockKnown, boolean locked,
                       boolean protectionKnown, boolean protectedNow) {}

    public interface Host {
        long now();
        Observation observe(Session session) throws
            android.content.pm.PackageManager.NameNotFoundException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException;
        /**
         * By default no task is reported in recents, so a card removal is never cancelled by a
         * recents check.
         */
        default boolean hasRecentTask(Session session) throws IllegalAccessException,
                java.lang.reflect.InvocationTargetException { return false; }
        void freeze(Session session) throws
            android.content.pm.PackageManager.NameNotFoundException, IllegalAccessException,
            java.lang.reflect.InvocationTargetException;
        void schedule(Target target, long delayMs, Runnable action);
        void cancel(Target target);
        default void diagnostic(String message) {}

        void persist(AutomationEngine engine) throws ErrnoException, IOException, JSONException;
    }

    /**
     * ENABLING awaits finish, ACTIVE runs an automatic rule, and UNRESOLVED holds a lease or
     * freeze whose outcome is unsettled; only ACTIVE sessions are evaluated.
     */
    public enum Phase { ENABLING, ACTIVE, UNRESOLVED }

    public record Receipt(String requestId, long lease) {}

    public record OwnedFreeze(int uid, String digest, int original, boolean confirmed) {}

    /**
     * Mutable state for one target, shared between the maps and scheduled callbacks; lockDeadline
     * of -1 means no lock deadline is running.
     */
    public static final class Session {
        Target target; String requestId; int uid; String digest; String sourceTab = "";
        int original; long lease; long generation; Phase phase;
        boolean temporary; boolean launchExpected = true;
        boolean followed; boolean firstVisible; boolean cardPending; boolean cancelled;
        long activeSince; long lockDeadline = -1L;
        String lastDiagnostic = "";
    }
}
