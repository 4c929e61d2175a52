/*
 * Builds a plain host Activity with a ManagementStore that manages com.example.notes, creates a
 * URL token for that package in AutomationStore and turns URL calls on. It then opens the matching
 * freeze link in UrlActionActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.InstalledApps.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.github.quadarex.lightfreeze.ui.UrlActionActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A freeze link opened from outside, run through UrlActionActivity. */
@RunWith(RobolectricTestRunner.class)
public class UrlActionActivityTest {
    private Activity host;
    private ManagementStore store;
    private PackageManager pm;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        pm = host.getPackageManager();
        store = new ManagementStore(host);
        ((ShizukuService) ShizukuBridge.service()).d(4711);
        InstalledApps.install(host, "com.example.notes", 10123);
        store.setManagedApps(new HashSet<>(Set.of("com.example.notes")));
    }

    @Test
    public void aFreezeLinkFreezesTheManagedApp() {
        AutomationStore automation = new AutomationStore(host, store);
        // The token's key names the same url, package and target as the link, which is what lets
        // the link match.
        String token = automation.getOrCreateToken(KeyBuilder.build("url", "package", "com.example.notes"));
        // commit writes synchronously, so the switch is stored before the activity is created.
        automation.prefs.edit().putBoolean("urlEnabled", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(FreezeLink.build("freeze", "package", "com.example.notes", token)));
        // Only create runs; the activity handles the link and finishes itself, after which notes
        // is disabled and the toast reports 1 frozen and 0 not done.
        await(Robolectric.buildActivity(UrlActionActivity.class, link).create().get()::isFinishing);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, pm.getApplicationEnabledSetting("com.example.notes"));
        assertEquals("冻结完成 1 个，未完成 0 个", ShadowToast.getTextOfLatestToast());
    }
}
