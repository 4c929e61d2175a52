package io.github.quadarex.lightfreeze;

import static io.github.quadarex.lightfreeze.Start.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;
import io.github.quadarex.lightfreeze.ui.ShortcutActivity;
import io.github.quadarex.lightfreeze.ui.UrlActionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.*;

/** SCRATCH (H10): walks every job of app.md 1.1; not committed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class Walk {
    MainActivity main;
    TagManager tags;

    interface Step { void run() throws Throwable; }

    void job(String name, Step step) {
        System.out.println("\n######## " + name);
        int toasts = ShadowToast.shownToastCount();
        try {
            step.run();
            settle(main);
        } catch (Throwable t) {
            System.out.println("!! FAILED: " + t);
            for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("unnamed") || e.getClassName().startsWith("io.")) System.out.println("     at " + e);
            if (t.getCause() != null) System.out.println("   cause " + t.getCause());
        }
        Start.show(main);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("== new toast: " + ShadowToast.getTextOfLatestToast());
    }

    AppEntry e(String p) { return Start.entry(main, p); }
    AppTag tag() { return main.uiSettings().getTagList().get(0); }
    void act(int k, AppTag t) { TagActionCallback a = new TagActionCallback(k); a.tagHolder = tags; a.tagData = t; a.invoke(); }
    void name(AppTag t, String n) {
        SaveAction s = new SaveAction(3); s.manager = tags; s.tag = t; s.nameState = f00.H(n); s.errorState = f00.H("");
        s.invoke(); settle(main); System.out.println("== name error: '" + s.errorState.getValue() + "'");
    }
    void pick(int code, String text) throws Exception {
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        System.out.println("== picker: " + picker);
        File file = File.createTempFile("tags", ".json");
        if (text != null) Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(main);
        if (text == null) System.out.println("== written: " + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void walk() throws Throwable {
        main = Start.launch();
        tags = Start.tags(main);
        job("1 load", () -> {});
        job("32 grant (shizuku)", () -> main.uiRequestPermission());
        job("2 search", () -> { main.uiSelectTab("builtin:all"); main.uiToggleSearch(); main.uiSearch("便"); System.out.println("visible " + main.uiVisibleEntries().size()); main.uiToggleSearch(); });
        job("2 filters", () -> { main.uiFilters(); main.uiSetFilters(new boolean[] {true, true, false, false}); main.uiSelectTab("builtin:all"); System.out.println("visible " + main.uiVisibleEntries().size()); });
        job("2 navigate", () -> { main.uiBack(); main.uiNavigate(MainActivity.SETTINGS); Start.show(main); main.uiBack(); System.out.println("dest " + main.uiDestination()); });
        job("3 detail", () -> main.uiAppClick(e("com.example.notes")));
        job("3 detail action manage", () -> { Object c = Start.dialog(main); System.out.println(c); main.uiBack(); });
        job("8 manage", () -> { main.miuix().dismiss(); main.uiManage(e("com.example.notes")); });
        job("4 freeze", () -> { main.uiFreeze(e("com.example.notes")); Start.confirm(main); });
        job("5 unfreeze", () -> main.uiUnfreeze(e("com.example.notes")));
        job("6 open", () -> { main.uiOpen(e("com.example.notes")); System.out.println("started " + shadowOf(main).getNextStartedActivity()); });
        job("7 batch", () -> { main.uiManage(e("com.example.music")); settle(main); main.uiToggleSelected(e("com.example.notes")); main.uiToggleSelected(e("com.example.music")); main.uiBatch(true); Start.confirm(main); });
        job("7 batch unfreeze", () -> { main.uiSelectAll(); main.uiBatch(false); Start.confirm(main); });
        job("7 freeze visible", () -> { main.miuix().dismiss(); main.uiSelectTab("builtin:managed"); main.uiFreezeVisible(); Start.confirm(main); });
        job("9 remove", () -> { main.uiRemove(e("com.example.music")); Start.confirm(main); });
        job("11 pin", () -> { main.uiPin(e("com.example.notes")); System.out.println("pinned " + main.getSystemService(ShortcutManager.class).getPinnedShortcuts()); });
        job("14 new tag empty", () -> { main.uiNewTag(); name(null, ""); });
        job("14 new tag", () -> name(null, "工作"));
        job("15 rename", () -> { act(1, tag()); name(tag(), "学习"); });
        job("13 tag pages", () -> { main.uiTags(); Start.show(main); act(4, tag()); });
        job("10 assign", () -> { main.uiAssign(e("com.example.notes")); TagSelectionAction p = new TagSelectionAction(0); p.manager = tags; p.tag = tag(); p.payload = Set.of("com.example.notes"); p.invoke(); });
        job("16 members", () -> { act(3, tag()); settle(main); MemberSubmitLambda m = new MemberSubmitLambda(0); m.manager = tags; m.tag = tag(); m.selectedState = f00.H(Set.of("com.example.maps")); m.invoke(); });
        job("17 mode", () -> { SaveRuleAction m = new SaveRuleAction(); m.host = tags; m.before = new TriggerStateHolder(0); m.after = new TriggerStateHolder(1); m.name = tag().uuid; m.entry = f00.H(""); m.invoke(); settle(main); System.out.println("entry " + m.entry.getValue()); });
        job("17 mode ungrouped", () -> { SaveRuleAction m = new SaveRuleAction(); m.host = tags; m.flag = true; m.before = new TriggerStateHolder(0); m.after = new TriggerStateHolder(5); m.name = "builtin:all"; m.entry = f00.H(""); m.invoke(); settle(main); System.out.println("entry " + m.entry.getValue()); });
        job("19 tag freeze", () -> { act(8, tag()); Start.confirm(main); });
        job("19 tag unfreeze", () -> { act(9, tag()); Start.confirm(main); });
        job("20 tag shortcut", () -> { act(5, tag()); settle(main); System.out.println("pinned " + main.getSystemService(ShortcutManager.class).getPinnedShortcuts()); });
        job("21 tag shortcut run", () -> { java.util.List<android.content.pm.ShortcutInfo> l = main.getSystemService(ShortcutManager.class).getPinnedShortcuts(); Intent s = l.get(l.size() - 1).getIntent(); System.out.println(s + " " + s.getExtras()); Robolectric.buildActivity(ShortcutActivity.class, s).setup(); Start.await(() -> false); main.uiRefresh(); });
        job("26 tab actions", () -> main.uiTabActions("builtin:frozen"));
        job("28 export view", () -> { ((Runnable) ((SortHideDialogAction) Start.dialog(main)).second).run(); settle(main); pick(7012, null); });
        job("27 export tags", () -> { act(7, tag()); settle(main); pick(7012, null); });
        job("29 import broken", () -> { main.uiImport(); pick(7011, "{\"version\":1,\"tags\":[\"kaputt\"]}"); });
        job("29 import", () -> { main.uiImport(); pick(7011, "{\"version\":1,\"tags\":[{\"id\":\"0b6f3b8e-8d52-4e43-9d7c-3c1d2f1a0e11\",\"name\":\"出行\",\"mode\":0,\"packages\":[\"com.example.maps\"]}]}");
            CapturedAction m = new CapturedAction(12); m.owner = tags; m.state = f00.H(false); m.items = ((ImportConflictContent) Start.dialog(main)).incomingTags; m.invoke(); });
        job("30 layout", () -> main.uiLayout());
        job("24 url permission", () -> { UrlPermissionAction a = new UrlPermissionAction(12); a.host = tags; a.state = f00.H(false); a.invoke(true); });
        job("22 copy url", () -> { UrlCopyAction c = new UrlCopyAction(0); c.host = tags; c.packageName = "tag"; c.urlId = tag().uuid; c.state = f00.H(""); c.invoke(); settle(main); System.out.println("copy " + c.state.getValue() + " " + main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()); });
        String link = main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        job("25 url run", () -> { Robolectric.buildActivity(UrlActionActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup(); Start.await(() -> false); });
        job("23 revoke", () -> { FreezeUrlAction r = new FreezeUrlAction(4); r.manager = tags; r.packageName = "tag"; r.urlId = tag().uuid; r.invoke(); });
        job("25 url revoked", () -> { Robolectric.buildActivity(UrlActionActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup(); Start.await(() -> false); });
        job("12 shortcut open", () -> { Intent s = main.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent(); Robolectric.buildActivity(ShortcutActivity.class, s).setup(); Start.await(() -> false); });
        job("18 delete tag", () -> { act(0, tag()); Start.confirm(main); });
        job("31 backend dialog", () -> main.uiBackendDialog());
        job("31 choose root", () -> main.uiChooseBackend(1));
        job("32 grant (root)", () -> main.uiRequestPermission());
        job("33 lock delay", () -> main.uiChooseLockDelay(10_000));
        job("33 lock delay bad", () -> main.uiChooseLockDelay(60_000));
        job("34 media", () -> main.uiSetProtectMedia(false));
        job("35 recents", () -> main.uiSetProtectRecents(true));
        job("37 status sheet", () -> { SettingsActions a = new SettingsActions(4); a.host = ReflectionHelpersGet.view(main); a.invoke(); });
        job("40 frozen url status", () -> System.out.println("frozenUrlSupported=" + main.uiSystemStatus().getBoolean("frozenUrlSupported") + " reason=" + main.uiSystemStatus().getString("frozenUrlReason")));
        job("44 icon", () -> { android.widget.ImageView v = new android.widget.ImageView(main); main.tagLoadIcon("com.example.notes", v); settle(main); System.out.println("icon " + v.getDrawable()); });
        job("36 high risk", () -> { HighRiskUi h = ReflectionHelpersGet.get(main); h.open(); });
        job("42 recovery", () -> main.uiExportRecovery());
        job("41 restore", () -> { main.uiRestoreAll(); Start.confirm(main); });
        job("43 about", () -> { main.uiNavigate(MainActivity.ABOUT); main.uiOpenRepository(); System.out.println("started " + shadowOf(main).getNextStartedActivity()); });
        job("39 keep enabled", () -> main.uiKeepEnabled());
        job("38 self freeze", () -> { main.uiNavigate(MainActivity.SETTINGS); main.uiSelfFreeze(true); Start.show(main); ((Runnable) ((DialogLambda) Start.dialog(main)).third).run(); });
    }

    static class ReflectionHelpersGet {
        static HighRiskUi get(MainActivity m) { return org.robolectric.util.ReflectionHelpers.getField(m, "highRiskUi"); }
        static AppListView view(MainActivity m) { return org.robolectric.util.ReflectionHelpers.getField(m, "presentation"); }
    }
}
