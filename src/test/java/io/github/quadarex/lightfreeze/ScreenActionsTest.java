package io.github.quadarex.lightfreeze;

import static io.github.quadarex.lightfreeze.Start.await;
import static io.github.quadarex.lightfreeze.Start.dialog;
import static io.github.quadarex.lightfreeze.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Action;
import unnamed.AppListView;
import unnamed.ColumnScope;
import unnamed.DialogButtons;
import unnamed.FloatMapper;
import unnamed.SaveAction;
import unnamed.SettingsActions;
import unnamed.SettingsScope;
import unnamed.SettingsScreenLambda;
import unnamed.UiActionTask;
import unnamed.UiComposer;
import unnamed.UiCommandTask;
import unnamed.f00;

/** Screens rendered as a renderer's first composition does: each button gets the action it is wired to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class ScreenActionsTest {
    private MainActivity main;
    private AppListView presentation;

    /** Runs every group and keeps what each one remembers, in order. */
    static final class FirstComposition extends UiComposer {
        final List<Object> remembered = new ArrayList<>();

        @Override
        public boolean shouldExecute(int p0, boolean p1) {
            return true;
        }

        @Override
        public boolean shouldRun(int p0, boolean p1) {
            return true;
        }

        @Override
        public void updateRememberedValue(Object value) {
            remembered.add(value);
        }
    }

    @Before
    public void setUp() throws Throwable {
        main = Start.launch();
        presentation = ReflectionHelpers.getField(main, "presentation");
    }

    static List<Object> render(Object content, Object scope) throws Exception {
        FirstComposition composer = new FirstComposition();
        content.getClass().getMethod("invoke", Object.class, Object.class, Object.class).invoke(content, scope, composer, 0);
        return composer.remembered;
    }

    private static Object last(List<Object> remembered) {
        return remembered.get(remembered.size() - 1);
    }

    @Test
    public void settingsRulesCardWiresTagsDelayAndProtectionSwitches() throws Exception {
        SettingsScreenLambda rules = new SettingsScreenLambda(1);
        rules.tagState = presentation;
        rules.settings = main.uiSettings();
        rules.protectEnabled = true;
        List<Object> actions = render(rules, new SettingsScope());
        assertEquals(2, ((UiCommandTask) actions.get(0)).kind);
        ((Action) actions.get(1)).invoke();
        assertEquals("锁屏回冻延迟", main.miuix().currentRequest().title);
        ((FloatMapper) actions.get(2)).invoke(false);
        ((FloatMapper) actions.get(3)).invoke(false);
        settle(main);
        assertFalse(main.uiSettings().prefs.getBoolean("protectMedia", true));
        assertFalse(main.uiSettings().isProtectRecents());
    }

    @Test
    public void detailStatusTagAndSelfFreezeSheetsCloseThroughTheirBoundReferences() throws Exception {
        main.uiAppClick(Start.entry(main, "com.example.notes"));
        ((Action) last(render(dialog(main), new ColumnScope() {}))).invoke();
        assertNull(dialog(main));

        SettingsActions status = new SettingsActions(4);
        status.host = presentation;
        status.invoke();
        List<Object> statusActions = render(dialog(main), new ColumnScope() {});
        assertTrue(last(statusActions) instanceof SettingsActions);
        ((Action) statusActions.get(statusActions.size() - 2)).invoke();
        assertNull(dialog(main));

        SaveAction save = new SaveAction(3);
        save.manager = ReflectionHelpers.getField(main, "tagUi");
        save.nameState = f00.H("工作");
        save.errorState = f00.H("");
        save.invoke();
        settle(main);
        main.uiTabActions(main.uiSettings().getTagList().get(0).uuid);
        List<Object> tagActions = render(dialog(main), new ColumnScope() {});
        assertEquals(List.of(3, 4, 5), tagActions.stream().filter(a -> a instanceof UiActionTask).map(a -> ((UiActionTask) a).kind).toList());
        assertEquals(List.of(7, 8, 9, 10), tagActions.stream().filter(a -> a instanceof UiCommandTask).map(a -> ((UiCommandTask) a).kind).toList());
        ((Action) last(tagActions)).invoke();
        assertNull(dialog(main));

        main.uiSelfFreeze(true);
        ((Action) last(render(dialog(main), new ColumnScope() {}))).invoke();
        assertNull(dialog(main));
    }

    @Test
    public void iconWidgetLoadsEachAppsIconAndThePlaceholderForAMissingApp() {
        Drawable notes = new ColorDrawable(0xff3366cc);
        Drawable maps = new ColorDrawable(0xff33aa55);
        shadowOf(main.getPackageManager()).setApplicationIcon("com.example.notes", notes);
        shadowOf(main.getPackageManager()).setApplicationIcon("com.example.maps", maps);
        FirstComposition composer = new FirstComposition();
        for (String name : List.of("com.example.notes", "com.example.maps", "com.example.gone")) {
            DialogButtons.INSTANCE.render(main, name, 40.0f, composer, 0, 0);
        }
        ImageView gone = (ImageView) composer.remembered.get(2);
        await(() -> ((ImageView) composer.remembered.get(1)).getDrawable() == maps);
        assertSame(notes, ((ImageView) composer.remembered.get(0)).getDrawable());
        assertTrue(gone.getDrawable() instanceof BitmapDrawable);
    }
}
