/*
 * Drives the allowlist object read from MainActivity's highRiskUi field. Each test installs
 * com.example.shared with UID 1000 and com.example.notes with UID 10123. After each action the
 * test pumps the looper until uiBusy and the dialog request settle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.InstalledApps.await;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The high-risk allowlist: protected apps are listed, and the ticked set is saved and synced. */
@RunWith(RobolectricTestRunner.class)
public class HighRiskAllowlistTest {
    private MainActivity activity;
    private HighRiskUi ui;

    @Before
    public void setUp() throws Exception {
        activity = InstalledApps.startMain();
        ui = ReflectionHelpers.getField(activity, "highRiskUi");
        // UID 1000 is Android's system UID; the loader test expects this app to be listed with a
        // reason that mentions UID.
        InstalledApps.add(activity, "com.example.shared", null, 1000);
        InstalledApps.add(activity, "com.example.notes", null, 10123);
    }

    @Test
    public void openListsProtectedAppsAndSaveStoresTheTickedOnes() {
        ui.open();
        await(() -> activity.miuix().currentRequest() != null);
        assertEquals("高危放行列表", activity.miuix().currentRequest().title);

        SaveAction save = save(Set.of("com.example.shared"));
        save.invoke();
        await(() -> !activity.uiBusy() && activity.miuix().currentRequest() == null);
        assertEquals(Set.of("com.example.shared"), activity.uiSettings().getHighRiskAllowed());
        assertEquals(Boolean.TRUE, save.confirmed.getValue());
    }

    @Test
    public void loaderListsReasonsAndAllowancesButNotPlainApps() throws Exception {
        // An allowance for a package that is not installed; the loader must still list it,
        // labelled as not installed for the current user.
        activity.uiSettings().setHighRiskAllowed(Set.of("com.example.gone"));
        BlockedAppsLoader loader = new BlockedAppsLoader();
        loader.state = ui;
        // The loader refuses the main thread, as the activity's worker runs it.
        FutureTask<Runnable> load = new FutureTask<>(loader::run);
        new Thread(load).start();
        // Its second field holds the item list; the cast is unchecked.
        List<AppRiskItem> items = (List<AppRiskItem>) ((ThreeArgTask) load.get(15, TimeUnit.SECONDS)).second;
        AppRiskItem shared = find(items, "com.example.shared");
        assertTrue(shared.reason.contains("UID"));
        assertEquals("当前用户未安装", find(items, "com.example.gone").label);
        // An installed app with an ordinary UID and no allowance gets no entry, and neither does
        // the package named android.
        assertNull(find(items, "com.example.notes"));
        assertNull(find(items, "android"));
    }

    @Test
    public void aRefusedSaveUnlocksTheDialogWithTheReason() {
        SaveAction save = save(Set.of("not a package"));
        save.invoke();
        // A name with spaces is refused: confirmed falls back to false, keyword gets an error that
        // starts with the not-saved prefix, and nothing is stored.
        await(() -> !activity.uiBusy() && !(Boolean) save.confirmed.getValue());
        assertTrue(((String) save.keyword.getValue()).startsWith("未保存放行列表："));
        assertTrue(activity.uiSettings().getHighRiskAllowed().isEmpty());
    }

    /**
     * Wires a SaveAction by hand: scope is the allowlist object, confirmed starts false, selected
     * holds the ticked set, and keyword holds an empty error text.
     */
    private SaveAction save(Set<String> ticked) {
        SaveAction save = new SaveAction(0);
        save.scope = ui;
        save.confirmed = (MutableBooleanState) ComposeStates.createState(false);
        save.selected = (MutableBooleanState) ComposeStates.createState(ticked);
        save.keyword = (MutableBooleanState) ComposeStates.createState("");
        return save;
    }

    private static AppRiskItem find(List<AppRiskItem> items, String packageName) {
        for (AppRiskItem item : items) if (item.packageName.equals(packageName)) return item;
        return null;
    }
}
