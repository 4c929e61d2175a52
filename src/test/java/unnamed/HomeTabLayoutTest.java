/*
 * Builds the layout dialog's StateAction handlers by hand with Compose states and the TagManager,
 * runs them, and checks what MainActivity stores and shows. A save sets saving to true at once and
 * finishes in the background, so the tests wait on the stored preference, on uiBusy, or on saving
 * turning false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.InstalledApps.await;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sorting and hiding the home tabs: the "保存" of the layout dialog and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabLayoutTest {
    private static final List<String> ORDER = List.of("builtin:frozen", "builtin:all", "builtin:managed", "builtin:available");
    private MainActivity activity;
    private TagManager tags;

    @Before
    public void setUp() throws Exception {
        activity = InstalledApps.startMain();
        tags = InstalledApps.tags(activity);
    }

    @Test
    public void savedLayoutOrdersAndHidesTheHomeTabs() {
        MutableBooleanState saving = ComposeStates.mutableStateOf(false);
        save(ORDER, Set.of("builtin:available"), saving, ComposeStates.mutableStateOf(""));
        // The layout is written in the background, so the test waits for the homeTabLayout key
        // before reading it back.
        await(() -> activity.uiSettings().prefs.contains("homeTabLayout"));
        TabStateHolder layout = activity.uiSettings().getHomeTabLayout();
        assertEquals(ORDER, layout.target);
        assertEquals(Set.of("builtin:available"), layout.state);
        await(() -> !activity.uiBusy());
        // The visible tabs follow the saved order without the hidden builtin:available, which is
        // last, hence the first three entries.
        assertEquals(ORDER.subList(0, 3), new ArrayList<>(activity.uiTabs().keySet()));
    }

    @Test
    public void theLastVisibleTabStaysAndAStaleListIsNotSaved() {
        // Three of the four tabs start hidden, so hiding builtin:all would leave none visible.
        MutableBooleanState hidden = ComposeStates.mutableStateOf(Set.of("builtin:managed", "builtin:frozen", "builtin:available"));
        MutableBooleanState error = ComposeStates.mutableStateOf("");
        // StateAction(2) serves here as the hide toggle for the tab in first; it refuses, sets the
        // keep-one-visible error, and leaves the hidden set at three entries.
        StateAction toggle = new StateAction(2);
        toggle.first = "builtin:all";
        toggle.second = tags;
        toggle.third = hidden;
        toggle.fourth = ComposeStates.mutableStateOf(ORDER);
        toggle.fifth = error;
        toggle.invoke();
        assertEquals("请至少保留一个可见标签", error.getValue());
        assertEquals(3, ((Set<?>) hidden.getValue()).size());

        MutableBooleanState saving = ComposeStates.mutableStateOf(false);
        // The order names a UUID tab that the TagManager does not have, so the save is refused as
        // stale: the error asks to reopen the sorting settings and no layout is stored.
        save(List.of("builtin:all", "1b4e28ba-2fa1-11d2-883f-0016d3cca427"), Set.of(), saving, error);
        await(() -> !(Boolean) saving.getValue());
        assertEquals("未保存布局：标签列表已变化，请重新打开排序设置", error.getValue());
        assertFalse(activity.uiSettings().prefs.contains("homeTabLayout"));
    }

    private void save(List<String> order, Set<String> hidden, MutableBooleanState saving, MutableBooleanState error) {
        StateAction save = new StateAction(3);
        save.first = ComposeStates.mutableStateOf(hidden);
        save.second = tags;
        save.third = saving;
        save.fourth = ComposeStates.mutableStateOf(order);
        save.fifth = error;
        save.invoke();
        assertTrue((Boolean) saving.getValue());
    }
}
