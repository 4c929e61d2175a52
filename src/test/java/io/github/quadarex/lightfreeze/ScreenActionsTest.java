/*
 * Renders MainActivity's screens and dialogs with a composer that runs every group and records
 * each remembered value, then calls those values the way buttons would. `render` composes one
 * content lambda with a given scope and returns its remembered non-lambda values in order, so
 * tests pick actions by position. `composeAll` walks a screen recursively, also composing each
 * ComposableLambda held in a field or remembered during composition. It finds each body method and
 * the scope it needs by reflection. Dialogs are opened through ui* calls or built by hand,
 * composed, then dismissed and settled before the next step.
 */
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

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Action;
import unnamed.AppEntry;
import unnamed.ActionContent;
import unnamed.AppListView;
import unnamed.ColumnScope;
import unnamed.ComposableLambda;
import unnamed.DialogButtons;
import unnamed.DialogStateHolder;
import unnamed.Page;
import unnamed.FloatMapper;
import unnamed.SaveAction;
import unnamed.SettingsActions;
import unnamed.SettingsScope;
import unnamed.SettingsScreenLambda;
import unnamed.TagManager;
import unnamed.UiActionTask;
import unnamed.UiCommandTask;
import unnamed.ComposerImpl;
import unnamed.MutableStateAndIcon;

/** Screens rendered as a renderer's first composition does: each button gets the action it is wired to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class ScreenActionsTest {
    private MainActivity main;
    // Read from MainActivity's private field and set as owner or host on lambdas the tests build
    // themselves.
    private AppListView presentation;

    /** Runs every group and keeps what each one remembers, in order. */
    static final class FirstComposition extends ComposerImpl {
        /**
         * Order matters: tests index into this list.
         */
        final List<Object> remembered = new ArrayList<>();

        @Override
        public boolean shouldExecute(int p0, boolean p1) {
            // Answering true for every group makes each branch run, so every remember call is
            // reached.
            return true;
        }

        @Override
        public void updateRememberedValue(Object value) {
            // Super is not called; the value is only recorded.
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
        // The content is called through its three-argument invoke, with the scope, this composer
        // and 0.
        content.getClass().getMethod("invoke", Object.class, Object.class, Object.class).invoke(content, scope, composer, 0);
        // Composable lambdas are dropped so positions count only actions and other values.
        return composer.remembered.stream().filter(value -> !(value instanceof ComposableLambda)).toList();
    }

    private static Object last(List<Object> remembered) {
        // Used where a sheet remembers its closing action last.
        return remembered.get(remembered.size() - 1);
    }

    /** Composes a screen's content once, then every content lambda that it builds or holds, and keeps what each one remembers. */
    private static void composeAll(Object block, Set<Object> seen, List<Object> remembered) throws Exception {
        // The seen set skips blocks already composed, which ends recursion when lambdas refer to
        // each other.
        if (block == null || !seen.add(block)) return;
        Method body = null;
        for (Method method : block.getClass().getMethods()) {
            // Takes a public invoke, f or g method with two or three parameters whose first is
            // Object. If several match, the last one found is used.
            if (Set.of("invoke", "f", "g").contains(method.getName()) && method.getParameterTypes().length > 1
                    && method.getParameterTypes().length < 4 && method.getParameterTypes()[0] == Object.class) body = method;
        }
        FirstComposition composer = new FirstComposition();
        try {
            // Two parameters means no receiver: (composer, 0). Three means a scope comes first,
            // tried first as a ColumnScope proxy.
            if (body.getParameterCount() == 2) body.invoke(block, composer, 0);
            else body.invoke(block, anyScope(ColumnScope.class), composer, 0);
        } catch (InvocationTargetException e) {
            // The scope a body casts its receiver to is named by the cast that refused the stand-in.
            if (!(e.getCause() instanceof ClassCastException cast) || !cast.getMessage().contains("$Proxy")) throw e;
            // The wanted scope type is cut from the message text "... cannot be cast to class X
            // ..." and loaded with the block's own class loader.
            Class<?> scope = Class.forName(cast.getMessage().replaceAll(".*cannot be cast to class (\\S+).*", "$1"), true,
                    block.getClass().getClassLoader());
            // A fresh composer drops whatever the failed attempt recorded.
            composer = new FirstComposition();
            // An interface gets a proxy. A class must have a no-argument constructor.
            body.invoke(block, scope.isInterface() ? anyScope(scope) : scope.getDeclaredConstructor().newInstance(), composer, 0);
        }
        remembered.addAll(composer.remembered);
        for (Field field : block.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Content held in instance fields is composed too, reaching lambdas that the first
            // composition stores but never calls. Static fields are skipped.
            if (!Modifier.isStatic(field.getModifiers()) && field.get(block) instanceof ComposableLambda held) composeAll(held.block, seen, remembered);
        }
        // Lambdas created and remembered during this composition are followed the same way.
        for (Object value : composer.remembered) if (value instanceof ComposableLambda built) composeAll(built.block, seen, remembered);
    }

    private static Object anyScope(Class<?> type) {
        // The proxy answers false for boolean methods, 0f for float methods and null for
        // everything else.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? (Object) false : method.getReturnType() == float.class ? (Object) 0f : null);
    }

    /** The open dialog's content, or else the page's, composed with all it builds; then the dialog is closed. */
    private List<Object> composeScreen() throws Exception {
        // The page is read first, but an open dialog takes precedence as the content to compose.
        Page page = (Page) main.miuix().dialogState.getValue();
        Object dialog = dialog(main);
        List<Object> remembered = new ArrayList<>();
        composeAll(dialog != null ? dialog : ((ComposableLambda) page.content).block, new HashSet<>(), remembered);
        // Dismissing and settling leaves no dialog open for the next opener.
        main.miuix().dismiss();
        settle(main);
        return remembered;
    }

    /** Saves a new tag as the name dialog's save button does; returns its id. */
    private String newTag(String name) {
        SaveAction save = new SaveAction(3);
        save.manager = ReflectionHelpers.getField(main, "tagUi");
        // The fields are filled as the name dialog would: the typed name, and an empty error.
        save.nameState = MutableStateAndIcon.H(name);
        save.errorState = MutableStateAndIcon.H("");
        save.invoke();
        settle(main);
        // Index 0 of the tag list is taken as the tag just created.
        return main.uiSettings().getTagList().get(0).uuid;
    }

    @Test
    public void everyScreenComposesWithAllItsContentAndTheTagsMenuCarriesItsActions() throws Exception {
        // The root content is composed first, then each page after navigating to it.
        composeAll(main.miuix().scope.content.block, new HashSet<>(), new ArrayList<>());
        for (int page : new int[]{MainActivity.APPS, MainActivity.ABOUT, MainActivity.SETTINGS, MainActivity.HOME}) {
            main.uiNavigate(page);
            settle(main);
            composeScreen();
        }
        AppEntry notes = Start.entry(main, "com.example.notes");
        List<Runnable> dialogs = List.of(main::uiCatalogMenu, main::uiFilters, main::uiLayout, main::uiBackendDialog,
                () -> main.uiAssign(notes), () -> main.uiAppClick(notes), () -> main.uiFreeze(notes), () -> main.uiManage(notes),
                () -> main.uiRemove(notes), main::uiRestoreAll, () -> main.uiTabActions("builtin:all"), () -> main.uiSelfFreeze(true),
                main::uiExportRecovery, main::uiNewTag);
        for (Runnable open : dialogs) {
            open.run();
            settle(main);
            // Openers that show no dialog are skipped.
            if (dialog(main) != null) composeScreen();
        }
        ActionContent repository = new ActionContent(2);
        repository.owner = presentation;
        // The repository dialog is built by hand and shown through showRequest with that content.
        DialogStateHolder.showRequest(main.miuix(), "轻冻项目仓库", new ComposableLambda(-1757425387, true, repository));
        composeScreen();

        main.uiTabActions(newTag("工作"));
        composeScreen();
        main.uiTags();
        settle(main);
        // On the tags screen, the command tasks of kind 19 or higher must be exactly 19, 20, 21
        // and 22, in order. Lower kinds are filtered out before the comparison.
        assertEquals(List.of(19, 20, 21, 22), composeScreen().stream().filter(a -> a instanceof UiCommandTask)
                .map(a -> ((UiCommandTask) a).kind).filter(kind -> kind >= 19).toList());
        TagManager tags = ReflectionHelpers.getField(main, "tagUi");
        // Selecting the first tag and restoring it leads to the screen composed next. Loading
        // selectable apps for that tag then leads to another.
        tags.selectedTagId = main.uiSettings().getTagList().get(0).uuid;
        tags.restoreSelectedTag();
        settle(main);
        composeScreen();
        tags.loadSelectableApps(main.uiSettings().getTagList().get(0), true);
        settle(main);
        composeScreen();
    }

    @Test
    public void settingsRulesCardWiresTagsDelayAndProtectionSwitches() throws Exception {
        SettingsScreenLambda rules = new SettingsScreenLambda(1);
        rules.view = presentation;
        rules.settings = main.uiSettings();
        rules.enabled = true;
        // Positions 0 to 3 are the tags command, the delay opener, and the media and recents
        // switches.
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
        // The detail sheet's last remembered action closes it.
        assertNull(dialog(main));

        SettingsActions status = new SettingsActions(4);
        status.host = presentation;
        status.invoke();
        List<Object> statusActions = render(dialog(main), new ColumnScope() {});
        // The status sheet's last value is a SettingsActions, so its closing action is second from
        // last.
        assertTrue(last(statusActions) instanceof SettingsActions);
        ((Action) statusActions.get(statusActions.size() - 2)).invoke();
        assertNull(dialog(main));

        main.uiTabActions(newTag("工作"));
        List<Object> tagActions = render(dialog(main), new ColumnScope() {});
        // The tag sheet must carry action tasks 3 to 5 and command tasks 7 to 10, and its last
        // value closes it.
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
        // Two distinct drawables let the asserts tell by identity which app got which icon.
        Drawable notes = new ColorDrawable(0xff3366cc);
        Drawable maps = new ColorDrawable(0xff33aa55);
        shadowOf(main.getPackageManager()).setApplicationIcon("com.example.notes", notes);
        shadowOf(main.getPackageManager()).setApplicationIcon("com.example.maps", maps);
        FirstComposition composer = new FirstComposition();
        for (String name : List.of("com.example.notes", "com.example.maps", "com.example.gone")) {
            // Each call remembers one ImageView, in the order notes, maps, then com.example.gone,
            // which has no icon set.
            DialogButtons.INSTANCE.render(main, name, 40.0f, composer, 0, 0);
        }
        ImageView gone = (ImageView) composer.remembered.get(2);
        // Waits until the maps icon appears before checking the other two views.
        await(() -> ((ImageView) composer.remembered.get(1)).getDrawable() == maps);
        assertSame(notes, ((ImageView) composer.remembered.get(0)).getDrawable());
        // An app with no icon set gets a BitmapDrawable placeholder instead of a ColorDrawable.
        assertTrue(gone.getDrawable() instanceof BitmapDrawable);
    }
}
