/*
 * Shared harness for the Robolectric tests, and a runnable start that prints what the app shows.
 * `launch` installs three apps, starts the module host, builds MainActivity, hooks its message
 * line and requests permission. `settle`, `await` and `idle` run the main looper. `dialog`,
 * `message` and `confirm` read and drive the open dialog, and `states`, `show` and `content` print
 * app states and screens. `start` reads the "start" property: "main" just prints. "shortcut" pins
 * and freezes notes, then opens ShortcutActivity. Any other value allows URL calls, copies a link
 * and opens UrlActionActivity, printing states before and after.
 */
package io.github.quadarex.lightfreeze;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;

import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;
import io.github.quadarex.lightfreeze.ui.ShortcutActivity;
import io.github.quadarex.lightfreeze.ui.UrlActionActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.Action;
import unnamed.AppEntry;
import unnamed.ComposableLambda;
import unnamed.ComposeStates;
import unnamed.DialogState;
import unnamed.DialogStateHolder;
import unnamed.InstalledApps;
import unnamed.MutableValue;
import unnamed.Page;
import unnamed.SortHideDialogAction;
import unnamed.TagManager;
import unnamed.UrlCopyAction;
import unnamed.UrlPermissionAction;

/**
 * Starts the app under Robolectric with the system module running in the same process, and prints
 * what it shows. -Dstart=main|shortcut|url, -Dlink=lightfreeze-example://v1/... (see README "Start").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class Start {
    // Static, so it is shared across tests. It is cleared in `launch` and after each `show`.
    static final List<String> MESSAGES = new ArrayList<>();
    // Package and label pairs. Index i is installed with uid 10123 + i.
    static final String[][] APPS = {{"com.example.notes", "便签"}, {"com.example.music", "音乐"},
            {"com.example.maps", "地图"}};

    @Test
    public void start() throws Throwable {
        MainActivity main = launch();
        String start = System.getProperty("start", "main");
        if (start.equals("main")) {
            show(main);
            return;
        }
        // Both non-main paths act on notes, so it is managed first.
        AppEntry notes = entry(main, APPS[0][0]);
        main.uiManage(notes);
        settle(main);
        Activity activity;
        if (start.equals("shortcut")) {
            main.uiPin(notes);
            // Only one shortcut has been pinned, so the first is notes'.
            Intent shortcut = main.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
            // Freezing after pinning means the shortcut is launched against a frozen app.
            main.uiFreeze(notes);
            confirm(main);
            System.out.println("== before: " + states(main));
            System.out.println("== launching ShortcutActivity " + shortcut + " " + shortcut.getExtras());
            activity = Robolectric.buildActivity(ShortcutActivity.class, shortcut).setup().get();
        } else {
            String link = System.getProperty("link", "lightfreeze-example://v1/freeze?package=com.example.notes");
            Uri wanted = Uri.parse(link);
            // The target type is the first of package, then tag, that the link carries, else
            // "tab". The default link gives "package", with id com.example.notes.
            String type = wanted.getQueryParameter("package") != null ? "package"
                    : wanted.getQueryParameter("tag") != null ? "tag" : "tab";
            TagManager tags = InstalledApps.tags(main);
            UrlPermissionAction allow = new UrlPermissionAction(12);
            allow.host = tags;
            allow.state = ComposeStates.mutableStateOf(false);
            // Invoking with true turns URL calls on before any link is copied.
            allow.invoke(true);
            settle(main);
            // The action is 0 when the last path segment is "freeze", otherwise 1.
            UrlCopyAction copy = new UrlCopyAction("freeze".equals(wanted.getLastPathSegment()) ? 0 : 1);
            copy.host = tags;
            copy.targetType = type;
            copy.targetId = wanted.getQueryParameter(type);
            copy.state = ComposeStates.mutableStateOf("");
            copy.invoke();
            settle(main);
            System.out.println("== copy: " + copy.state.getValue());
            ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
            // A link without a token is replaced by the copied link from the clipboard. A link
            // that has its own token is used as given.
            if (wanted.getQueryParameter("token") == null && clipboard.hasPrimaryClip()) {
                link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }
            System.out.println("== before: " + states(main));
            System.out.println("== launching UrlActionActivity " + link);
            activity = Robolectric.buildActivity(UrlActionActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        }
        Activity started = activity;
        // Waits for a toast or for the activity to finish, up to 30 seconds.
        await(() -> ShadowToast.shownToastCount() > 0 || started.isFinishing());
        System.out.println("== message: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== finished: " + activity.isFinishing());
        // The list is refreshed so the after-state shows the module's writes.
        main.uiRefresh();
        settle(main);
        System.out.println("== after: " + states(main));
    }

    /** The module as system_server starts it, three installed apps, then MainActivity with the Shizuku grant. */
    static MainActivity launch() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        ModuleHost host = new ModuleHost();
        // The apps are installed before the host starts.
        for (int i = 0; i < APPS.length; i++) InstalledApps.add(app, APPS[i][0], APPS[i][1], 10123 + i);
        host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing before the hook is installed keeps messages from an earlier launch out of this
        // run.
        MESSAGES.clear();
        // Records every non-empty value written to the message line. Empty writes are not
        // recorded, so `message` still returns the last text after the line is cleared.
        main.miuix().messageText = new MutableValue("") {
            @Override
            public void setValue(Object value) {
                // The Object overload forwards to the String one, so every write goes through the
                // filter.
                setValue((String) value);
            }

            @Override
            public void setValue(String value) {
                if (!value.isEmpty()) MESSAGES.add(value);
                super.setValue(value);
            }
        };
        settle(main);
        // Startup settles first, then the permission request, after which writes are allowed.
        main.uiRequestPermission();
        settle(main);
        return main;
    }

    static AppEntry entry(MainActivity main, String packageName) {
        for (AppEntry entry : main.uiEntries()) if (entry.packageName.equals(packageName)) return entry;
        throw new AssertionError(packageName + " not listed");
    }

    /** The message line as a snackbar shows it: the last text written, though a later task clears it. */
    static String message(MainActivity main) {
        return MESSAGES.isEmpty() ? "" : MESSAGES.get(MESSAGES.size() - 1);
    }

    /** The content of the open dialog, or null. */
    static Object dialog(MainActivity main) {
        DialogState dialog = main.miuix().currentRequest();
        return dialog == null ? null : dialog.content.block;
    }

    /** Presses the confirm button of the open confirmation dialog, then lets the work finish. */
    static void confirm(MainActivity main) {
        // The open dialog must be a SortHideDialogAction. It is dismissed first, then its third
        // value runs if it is a Runnable, otherwise its fourth is invoked as an Action.
        SortHideDialogAction dialog = (SortHideDialogAction) dialog(main);
        main.miuix().dismiss();
        if (dialog.third instanceof Runnable confirm) confirm.run();
        else ((Action) dialog.fourth).invoke();
        settle(main);
    }

    /** Runs the main looper until no task has been running for a while. */
    static void settle(MainActivity main) {
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 30000;
        while (quiet < 10 && System.currentTimeMillis() < deadline) {
            // Any busy round resets the count. Ten idle rounds in a row, at least about 200 ms of
            // sleep, end the wait. The 30-second deadline ends it without failing.
            quiet = main.uiBusy() ? 0 : quiet + 1;
            idle();
        }
    }

    static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) idle();
    }

    private static void idle() {
        // Runs the queued main-looper tasks, then sleeps 20 ms so worker threads can post more.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String states(MainActivity main) {
        StringBuilder out = new StringBuilder();
        for (AppEntry entry : main.uiEntries()) {
            // Only com.example.* packages are printed.
            if (entry.packageName.startsWith("com.example.")) {
                out.append("\n  ").append(entry.label).append(" (").append(entry.packageName).append("): ")
                        .append(main.uiStateLabel(entry));
            }
        }
        return out.toString();
    }

    static void show(MainActivity main) {
        DialogStateHolder bridge = main.miuix();
        Page page = (Page) bridge.dialogState.getValue();
        System.out.println("== page: " + (page == null ? "-" : page.title + " " + content(page.content)));
        DialogState dialog = bridge.currentRequest();
        System.out.println("== dialog: " + (dialog == null ? "-" : dialog.title + " " + content(dialog.content)));
        // The messages are printed then cleared, so the next `show` lists only new ones.
        System.out.println("== messages: " + MESSAGES + (Boolean.TRUE.equals(bridge.messageError.getValue()) ? " (last is an error)" : ""));
        MESSAGES.clear();
        System.out.println("== toasts: " + ShadowToast.shownToastCount()
                + (ShadowToast.shownToastCount() > 0 ? " " + ShadowToast.getTextOfLatestToast() : ""));
        System.out.println("== tabs: " + main.uiTabs() + " selected " + main.uiSelectedTab());
        System.out.println("== apps:" + states(main));
    }

    /** The content's class and its text fields, as a plain renderer would show them. */
    static String content(Object lambda) {
        // Unwraps a ComposableLambda; any other object is described as itself.
        Object block = lambda instanceof ComposableLambda c ? c.block : lambda;
        if (block == null) return "(none)";
        StringBuilder out = new StringBuilder(block.getClass().getSimpleName());
        for (Field field : block.getClass().getDeclaredFields()) {
            // Only instance String fields with non-null values are printed.
            if (field.getType() != String.class || java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            try {
                if (field.get(block) != null) out.append("\n    ").append(field.getName()).append(": ").append(field.get(block));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return out.toString();
    }
}
