/*
 * Drives tag jobs the way the tag pages start them. Each test launches MainActivity with the
 * module shadows in place, builds the page's action objects by hand, points them at the activity's
 * TagManager and invokes them. It then settles the activity before reading the tag list back
 * through uiSettings. saveName and act wrap the name dialog's save and the numbered tag actions,
 * and pick answers the import picker with a temp file. Delete, freeze and unfreeze open a confirm
 * dialog, so confirm must run before their effect can be checked.
 */
package io.github.quadarex.lightfreeze;

import static io.github.quadarex.lightfreeze.Start.confirm;
import static io.github.quadarex.lightfreeze.Start.message;
import static io.github.quadarex.lightfreeze.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Action;
import unnamed.AppTag;
import unnamed.ColumnScope;
import unnamed.ComposableLambda;
import unnamed.ImportConfirmAction;
import unnamed.ImportConflictContent;
import unnamed.InstalledApps;
import unnamed.LayoutScope;
import unnamed.MemberSubmitLambda;
import unnamed.MutableBooleanState;
import unnamed.Page;
import unnamed.SaveAction;
import unnamed.SaveRuleAction;
import unnamed.TagActionCallback;
import unnamed.TagManager;
import unnamed.TagSelectionAction;
import unnamed.TriggerStateHolder;
import unnamed.MutableStateAndIcon;

/** Tag jobs as the tag pages start them, through MainActivity with the module running. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class TagJobsTest {
    private MainActivity main;
    // The manager that every hand-built action writes through, taken from the launched activity so
    // changes show in the same tag list the UI reads.
    private TagManager tags;

    @Before
    public void setUp() throws Throwable {
        main = Start.launch();
        tags = InstalledApps.tags(main);
    }

    /** The name dialog's save button; returns the error it shows. */
    private String saveName(AppTag tag, String name) {
        // Going by the tests, a null tag creates a new tag and a non-null tag renames that one.
        SaveAction save = new SaveAction(3);
        save.manager = tags;
        save.tag = tag;
        save.nameState = MutableStateAndIcon.H(name);
        // The error starts empty, so any non-empty value after invoke means the save was refused.
        save.errorState = MutableStateAndIcon.H("");
        save.invoke();
        // Settling lets the save's queued work run before the error state and the tag list are
        // read.
        settle(main);
        return (String) save.errorState.getValue();
    }

    // Runs the tag action chosen by kind: the tests use 0 to delete, 1 to rename, 8 to freeze and
    // 9 to unfreeze. Delete, freeze and unfreeze then wait for confirm.
    private void act(int kind, AppTag tag) {
        TagActionCallback action = new TagActionCallback(kind);
        action.tagHolder = tags;
        action.tagData = tag;
        action.invoke();
        settle(main);
    }

    private List<AppTag> list() {
        return main.uiSettings().getTagList();
    }

    @Test
    public void aTagIsCreatedRenamedAndDeletedButNotWithAnEmptyName() {
        // A name of two spaces must yield an error and add no tag.
        assertTrue(saveName(null, "  ").length() > 0);
        assertEquals(0, list().size());
        // An empty error string means the save was accepted and one tag now exists.
        assertEquals("", saveName(null, "工作"));
        assertTrue(message(main), message(main).startsWith("已新建标签。"));
        AppTag work = list().get(0);
        // Kind 1 opens the rename dialog, whose title is checked before saving again with the same
        // tag.
        act(1, work);
        assertEquals("标签改名", main.miuix().currentRequest().title);
        saveName(work, "学习");
        assertEquals("学习", list().get(0).name);
        // The tag is taken from a fresh read of the list, not from the earlier work reference.
        act(0, list().get(0));
        confirm(main);
        assertEquals(0, list().size());
    }

    @Test
    public void appsJoinATagThatKeepsItsModeAndFreezesAndUnfreezesTogether() {
        main.uiManage(Start.entry(main, "com.example.notes"));
        settle(main);
        saveName(null, "工作");
        AppTag work = list().get(0);
        // The assign dialog's title counts the one app passed in, but the pick below joins
        // whatever set its payload holds, here two packages.
        main.uiAssign(Start.entry(main, "com.example.notes"));
        assertEquals("选择目标标签 · 1 个应用", main.miuix().currentRequest().title);
        TagSelectionAction pick = new TagSelectionAction(0);
        pick.manager = tags;
        pick.tag = work;
        pick.payload = Set.of("com.example.notes", "com.example.maps");
        pick.invoke();
        settle(main);
        assertEquals(Set.of("com.example.notes", "com.example.maps"), list().get(0).packages);

        // The rule is keyed by the tag's uuid and goes from trigger state 0 to 1, so getTabMode
        // must then report 1 for that tag.
        SaveRuleAction mode = new SaveRuleAction();
        mode.host = tags;
        mode.before = new TriggerStateHolder(0);
        mode.after = new TriggerStateHolder(1);
        mode.name = work.uuid;
        mode.entry = MutableStateAndIcon.H("");
        mode.invoke();
        settle(main);
        assertEquals(1, main.uiSettings().getTabMode(work.uuid));

        // Freezing the tag disables maps as well, though maps only ever joined through the tag.
        act(8, list().get(0));
        confirm(main);
        PackageManager pm = main.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, pm.getApplicationEnabledSetting("com.example.maps"));
        act(9, list().get(0));
        confirm(main);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.maps"));
    }

    @Test
    public void theTagSheetsAddAppsButtonOpensTheEditorThatAddsTheTickedApps() throws Exception {
        saveName(null, "工作");
        TagSelectionAction pick = new TagSelectionAction(0);
        pick.manager = tags;
        pick.tag = list().get(0);
        pick.payload = Set.of("com.example.notes");
        pick.invoke();
        settle(main);
        main.uiTabActions(list().get(0).uuid);
        // The tag sheet is rendered, and its second emitted item is taken as the add-apps button.
        Action addApps = (Action) ScreenActionsTest.render(Start.dialog(main), new ColumnScope() {}).get(1);
        addApps.invoke();
        settle(main);
        // The button swaps the dialog for a Page whose title carries the tag's name.
        Page page = (Page) main.miuix().dialogState.getValue();
        assertEquals("工作 · 添加应用", page.title);
        // The editor is rendered with a layout scope that draws nothing. Item 1 holds the ticked
        // apps, and the member-submit lambda adds them to the tag.
        List<Object> editor = ScreenActionsTest.render(((ComposableLambda) page.content).block, (LayoutScope) (w, h, lines, block) -> null);
        ((MutableBooleanState) editor.get(1)).setValue(Set.of("com.example.music", "com.example.maps"));
        ((Action) editor.stream().filter(a -> a instanceof MemberSubmitLambda).findFirst().get()).invoke();
        settle(main);
        // The ticked apps join notes instead of replacing it, so the tag ends with three packages.
        assertEquals(Set.of("com.example.notes", "com.example.music", "com.example.maps"), list().get(0).packages);

        main.uiTabActions(list().get(0).uuid);
        // The button is captured before the tag is deleted, so invoking it afterwards finds no tag
        // and shows the re-select message.
        addApps = (Action) ScreenActionsTest.render(Start.dialog(main), new ColumnScope() {}).get(1);
        act(0, list().get(0));
        confirm(main);
        addApps.invoke();
        assertEquals("标签已删除，请重新选择。", message(main));
    }

    @Test
    public void anImportedTagFileIsMergedAndABrokenOneIsRefused() throws Exception {
        // A tags array holding a string instead of an object sets the error flag and adds nothing.
        pick("{\"version\":1,\"tags\":[\"kaputt\"]}");
        assertTrue(message(main), Boolean.TRUE.equals(main.miuix().messageError.getValue()));
        assertEquals(0, list().size());

        pick("{\"version\":1,\"tags\":[{\"id\":\"0b6f3b8e-8d52-4e43-9d7c-3c1d2f1a0e11\",\"name\":\"出行\",\"mode\":0,"
                + "\"packages\":[\"com.example.maps\"]}]}");
        // A well-formed file opens the conflict dialog, whose incoming tags are handed to a
        // confirm action built by hand.
        ImportConflictContent conflict = (ImportConflictContent) Start.dialog(main);
        ImportConfirmAction merge = new ImportConfirmAction(12);
        merge.owner = tags;
        merge.state = MutableStateAndIcon.H(false);
        merge.incomingTags = conflict.incomingTags;
        merge.invoke();
        settle(main);
        assertEquals("出行", list().get(0).name);
        assertTrue(message(main), message(main).startsWith("已导入 1 个标签"));
    }

    // uiImport starts the picker for a result. The test answers that request with RESULT_OK and
    // the Uri of a UTF-8 temp file, then settles so the file is read.
    private void pick(String text) throws Exception {
        main.uiImport();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("tags", ".json");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(main);
    }
}
