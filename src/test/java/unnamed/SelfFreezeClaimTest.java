/*
 * Takes a claim with ManagementStore.acquireLock and shows that changing the high-risk allowlist
 * makes it stale. It then takes a fresh claim, sets selfFreeze with it and releases it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The self-freeze claim that ManagementStore and MainActivity share through RuleInit. */
@RunWith(RobolectricTestRunner.class)
public class SelfFreezeClaimTest {
    @Test
    public void loosenedRulesSupersedeAClaimAndOnlyTheCurrentClaimReleases() {
        ManagementStore store = new ManagementStore(Robolectric.buildActivity(Activity.class).setup().get());
        long claim = ManagementStore.acquireLock();
        assertTrue(RuleInit.isCurrent(claim));

        store.setHighRiskAllowed(Set.of("com.example.notes"));
        assertFalse(RuleInit.isCurrent(claim));
        // A stale claim cannot set selfFreeze, which throws, and releasing it returns false.
        assertThrows(IllegalStateException.class, () -> store.setSelfFreeze(claim, false));
        assertFalse(store.releaseSelfFreeze(claim));

        long renewed = ManagementStore.acquireLock();
        store.setSelfFreeze(renewed, true);
        assertTrue(store.releaseSelfFreeze(renewed));
        // The release stored selfFreeze as false, since the default of true would fail this check,
        // and it cleared RuleInit.preparing.
        assertFalse(store.prefs.getBoolean("selfFreeze", true));
        assertFalse(RuleInit.preparing);
    }
}
