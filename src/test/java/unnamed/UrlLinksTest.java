/*
 * Runs TagManager's URL actions, built by hand with Compose states, and checks the hint text, the
 * clipboard and automationStore.matchesUrl. Another test makes a token on one thread while a
 * second thread holds ManagementStore.class and revokes a URL, and it requires both threads to
 * end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.InstalledApps.await;

import android.content.ClipboardManager;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Freeze URLs of a target: copying one, the global URL switch, and revoking the old links. */
@RunWith(RobolectricTestRunner.class)
public class UrlLinksTest {
    private MainActivity activity;
    private TagManager tags;

    @Before
    public void setUp() throws Exception {
        activity = InstalledApps.startMain();
        tags = InstalledApps.tags(activity);
    }

    @Test
    public void aCopiedLinkWorksOnlyWhileAllowedAndUntilRevoked() {
        MutableBooleanState hint = ComposeStates.mutableStateOf("");
        UrlCopyAction copy = new UrlCopyAction(0);
        copy.host = tags;
        copy.targetType = "tab";
        copy.targetId = "frozen";
        copy.state = hint;
        copy.invoke();
        // The hint says the freeze URL was copied and that URL calls must be turned on in
        // settings; until then the copied link does not match.
        await(() -> !activity.uiBusy());
        assertEquals("已复制冻结 URL。需在设置中开启 URL 调用。", hint.getValue());
        FreezeLink link = FreezeLink.parse(activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("frozen", link.targetValue);
        assertFalse(tags.automationStore.matchesUrl(link));

        MutableBooleanState allowed = ComposeStates.mutableStateOf(false);
        UrlPermissionAction allow = new UrlPermissionAction(12);
        allow.host = tags;
        allow.state = allowed;
        allow.invoke(true);
        await(() -> !activity.uiBusy());
        assertEquals(Boolean.TRUE, allowed.getValue());
        // A new AutomationStore also reads the switch as on, so it is stored and not only held by
        // tags.automationStore.
        assertTrue(new AutomationStore(activity, activity.uiSettings()).isUrlEnabled());
        assertTrue(tags.automationStore.matchesUrl(link));

        FreezeUrlAction revoke = new FreezeUrlAction(4);
        revoke.manager = tags;
        revoke.typeOrTabId = "tab";
        revoke.idOrLabel = "frozen";
        revoke.invoke();
        await(() -> !activity.uiBusy());
        // After the frozen tab's URL is revoked, the copied link no longer matches, though URL
        // calls stay on.
        assertFalse(tags.automationStore.matchesUrl(link));
    }

    @Test
    public void aLinkMadeWhileAnotherIsRevokedLeavesNeitherWaiting() throws Exception {
        AutomationStore store = tags.automationStore;
        // Loads the preferences now, so the create thread's first wait below is on a lock and not
        // on the file read.
        store.prefs.getAll();
        Thread create = new Thread(() -> store.getOrCreateToken(KeyBuilder.build("url", "tab", "managed")));
        // The revoke has taken the store lock when the link's token is made.
        Thread revoke = new Thread(() -> {
            synchronized (ManagementStore.class) {
                create.start();
                while (create.getState() != Thread.State.BLOCKED) Thread.onSpinWait();
                store.removeUrl("tab", "frozen");
            }
        });
        // Daemon threads keep a deadlock from holding the JVM open; each join waits at most 5 s,
        // and the assert fails if either thread is still alive.
        create.setDaemon(true);
        revoke.setDaemon(true);
        revoke.start();
        revoke.join(5000);
        create.join(5000);
        assertFalse(revoke.isAlive() || create.isAlive());
    }

    @Test
    public void noLinkIsMadeForAnAppOutsideManagement() {
        MutableBooleanState hint = ComposeStates.mutableStateOf("");
        UrlCopyAction copy = new UrlCopyAction(1);
        copy.host = tags;
        copy.targetType = "package";
        copy.targetId = "com.example.notes";
        copy.state = hint;
        copy.invoke();
        await(() -> !activity.uiBusy());
        // The package was never installed or managed in this test, so the hint reports a missing
        // or unmanaged target and nothing is copied.
        assertEquals("未生成链接：操作目标不存在或尚未加入管理", hint.getValue());
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }
}
