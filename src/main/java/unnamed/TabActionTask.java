/*
 * Runs one of eight jobs chosen by resumeLabel. Each case casts the untyped state and payload
 * fields to the types it expects. Case 0 reads a file the user picked and accepts either plain tag
 * text or a built-in tag snapshot. It then commits and merges the tags and returns an
 * ImportResultTask that holds the outcome. The other cases close dialogs and run follow-up work,
 * open a create-tag dialog, launch a text-classification intent, compute where a selection handle
 * sits, or detach listeners. Any Throwable, checked or not, is rethrown as it is.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TabActionTask implements Action {
    /**
     * Fixed at construction; picks the case invoke runs.
     */
    public final int resumeLabel;
    /**
     * state and payload must be set to the types the chosen case casts them to before invoke is
     * called, or a ClassCastException is thrown.
     */
    public Object state;
    public Object payload;

    public TabActionTask(int resumeLabel) {
        this.resumeLabel = resumeLabel;
    }

    @Override
    public final Object invoke() {
        // The outer try lets checked exceptions such as IOException from the stream reach the
        // caller through rethrow without being declared.
        try {
            UnitValue unit = UnitValue.INSTANCE;

            {

                switch (this.resumeLabel) {
                    case 0: {
                        TagManager manager = (TagManager) this.state;
                        Uri uri = (Uri) this.payload;
                        Context context = manager.activity;
                        ManagementStore tagStore = manager.tagStore;
                        // A null stream is turned into an argument error on the next lines instead
                        // of being read.
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        String text;
                        try {
                            if (openInputStream == null) {
                                throw new IllegalArgumentException("无法读取所选文件");
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Reads in 8 KiB chunks and keeps a running byte total.
                            byte[] buffer = new byte[8192];
                            int total = 0;
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read != -1) {
                                    total += read;
                                    // The total is checked before each chunk is buffered, so a
                                    // file of exactly 1048576 bytes passes and one byte more fails
                                    // without the excess being stored.
                                    if (total > 1048576) {
                                        throw new IllegalArgumentException("标签文件超过 1 MiB；导入配置合计最多包含 500 个应用，请缩小文件后重试");
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                    continue;
                                }
                                try {
                                    // Strict UTF-8 decoding reports malformed or unmappable bytes
                                    // as CharacterCodingException instead of replacing them, and
                                    // that exception becomes an argument error.
                                    text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(byteArrayOutputStream.toByteArray())).toString();
                                    // The read loop is left only after end of stream and a
                                    // successful decode.
                                    break;
                                } catch (CharacterCodingException e) {
                                    throw new IllegalArgumentException("标签文件必须为有效 UTF-8 文本", e);
                                }
                            }
                        } catch (Throwable th) {
                            // On any failure the stream is closed through closeSuppressed with the
                            // original throwable, and that throwable then propagates unchanged.
                            try {
                                throw th;
                            } finally {
                                StreamUtils.closeSuppressed(openInputStream, th);
                            }
                        }
                        // On the normal path the stream is closed here, after decoding.
                        openInputStream.close();
                        // The decoded text goes through the import-text check and the non-null
                        // check before any JSON parsing.
                        TagRules.checkImportText(text);
                        MurphyNotNull.validate(text);
                        List<AppTag> importedTabs;
                        try {
                            // Any JSONException raised inside this block is reported at its end as
                            // an argument error that keeps the cause.
                            JSONObject json = new JSONObject(text);
                            // An object without a type field is parsed as plain tag text. An
                            // object with one must be a snapshot, or it is rejected.
                            if (!json.has("type")) {
                                importedTabs = TagCodec.parse(text);
                            } else {
                                if ("app-tab-snapshot".equals(json.get("type"))) {
                                    // The version must be an integral JSON number equal to 1 or 2.
                                    // A double, or a string such as "1", fails with the
                                    // unsupported-version error.
                                    Object version = json.get("version");
                                    if ((version instanceof Integer) || (version instanceof Long)) {
                                        if (((Number) version).longValue() != 1 && ((Number) version).longValue() != 2) {
                                            throw new IllegalArgumentException("不支持此标签快照版本");
                                        }
                                        // Only version 2 carries a mode field. For version 1, mode
                                        // stays -1.
                                        boolean hasMode = ((Number) version).longValue() == 2;
                                        Set<String> allowedKeys = hasMode ? Set.of("version", "type", "tabId", "name", "packages", "mode") : Set.of("version", "type", "tabId", "name", "packages");
                                        // The count check and the key loop together require
                                        // exactly the allowed keys. For example, a version-1
                                        // object with five keys, one of them mode, passes the
                                        // count check but fails in the loop.
                                        if (json.length() != allowedKeys.size()) {
                                            throw new IllegalArgumentException("标签快照含缺失或未知字段");
                                        }
                                        Iterator<String> keys = json.keys();
                                        while (keys.hasNext()) {
                                            if (!allowedKeys.contains(keys.next())) {
                                                throw new IllegalArgumentException("标签快照含未知字段");
                                            }
                                        }
                                        int mode = -1;
                                        if (hasMode) {
                                            Object modeValue = json.get("mode");
                                            // Mode must be an integral value from 0 to
                                            // Integer.MAX_VALUE, so the intValue call below cannot
                                            // truncate. modeFromCode then maps the code.
                                            if (!(modeValue instanceof Integer) && !(modeValue instanceof Long) || ((Number) modeValue).longValue() < 0 || ((Number) modeValue).longValue() > 2147483647L) {
                                                throw new IllegalArgumentException("未知标签回冻方式");
                                            }
                                            mode = TagRules.modeFromCode(((Number) modeValue).intValue());
                                        }
                                        Object tabIdValue = json.get("tabId");
                                        Object nameValue = json.get("name");
                                        // tabId and name must both be strings. tabId must name a
                                        // built-in tag, and name must equal that tag's display
                                        // name exactly.
                                        if (!(tabIdValue instanceof String) || !(nameValue instanceof String)) {
                                            throw new IllegalArgumentException("标签快照标识和名称需要字符串");
                                        }
                                        String tabId = (String) tabIdValue;
                                        String name = (String) nameValue;
                                        if (!TagNames.isBuiltin(tabId) || !TagNames.displayName(tabId).equals(name)) {
                                            throw new IllegalArgumentException("未知或不匹配的内置标签");
                                        }
                                        Object packagesValue = json.get("packages");
                                        if (packagesValue instanceof JSONArray) {
                                            JSONArray packages = (JSONArray) packagesValue;
                                            // More than 500 entries are rejected before any entry
                                            // is examined.
                                            if (packages.length() > 500) {
                                                throw new IllegalArgumentException("快照可完整导出，但导入为自定义标签最多支持 500 个应用；请先缩小成员范围");
                                            }
                                            // The TreeSet keeps package names sorted, and a false
                                            // return from add exposes a duplicate.
                                            TreeSet packageNames = new TreeSet();
                                            int index = 0;
                                            while (index < packages.length()) {
                                                // Each entry must be a string that passes the
                                                // package-name check. index advances only on
                                                // success, and every failure throws.
                                                Object entry = packages.get(index);
                                                if (entry instanceof String) {
                                                    String packageName = (String) entry;
                                                    TagRules.checkPackageName(packageName);
                                                    if (!packageNames.add(packageName)) {
                                                        throw new IllegalArgumentException("标签快照含重复应用");
                                                    }
                                                    index++;
                                                } else {
                                                    throw new IllegalArgumentException("快照成员需要包名字符串");
                                                }
                                            }
                                            // The platform package android is refused for
                                            // snapshots imported as tags.
                                            if (packageNames.contains("android")) {
                                                throw new IllegalArgumentException("快照完整包含系统平台包 android；请移除此项后再导入为自定义标签，原始清单不受影响");
                                            }
                                            // The id is a name-based UUID built from a fixed
                                            // prefix plus tabId, so every import of the same
                                            // built-in tag yields the same id. The name gets a
                                            // fixed suffix, and the result is a one-tag list.
                                            importedTabs = List.of(new AppTag(UUID.nameUUIDFromBytes(("lightfreeze:builtin-snapshot:" + tabId).getBytes(StandardCharsets.UTF_8)).toString(), name + "快照", mode, packageNames));
                                        } else {
                                            throw new IllegalArgumentException("标签快照成员需要数组");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("不支持此标签快照版本");
                                    }
                                } else {
                                    throw new IllegalArgumentException("不支持此标签快照类型");
                                }
                            }
                        } catch (JSONException e) {
                            // Covers unparseable text and JSON errors raised while reading fields,
                            // such as a missing key passed to json.get.
                            throw new IllegalArgumentException("标签快照不是有效的 JSON", e);
                        }
                        List<AppTag> tabs = importedTabs;
                        // The incoming tags are committed first, so the list read next is the
                        // store's list after that commit.
                        tagStore.commitTags(tabs);
                        List<AppTag> before = tagStore.getTagList();
                        SortedTagList overrideError = new SortedTagList();
                        List<AppTag> after;
                        try {
                            // mergeTags combines the current list with the incoming tags, and only
                            // a successful merge is committed. On IllegalArgumentException, after
                            // stays null and the described error is stored for the result task.
                            after = ConfigAckHelper.mergeTags(before, tabs);
                            tagStore.commitTags(after);
                        } catch (IllegalArgumentException illegalArgumentException) {
                            after = null;
                            overrideError.error = TagManager.describeError(illegalArgumentException);
                        }
                        // The result task (label 2) carries before, incoming, after and the merge
                        // error, so both the merged and the failed outcome can be reported.
                        ImportResultTask batchResultTask = new ImportResultTask(2);
                        batchResultTask.manager = manager;
                        batchResultTask.before = before;
                        batchResultTask.incoming = tabs;
                        batchResultTask.after = after;
                        batchResultTask.mergeFailure = overrideError;

                        // The fence orders the field writes above before the task reference is
                        // handed out.
                        VarHandle.storeStoreFence();
                        return batchResultTask;
                    }
                    case 1: {
                        TagManager manager = (TagManager) this.state;
                        Action action = (Action) this.payload;
                        // While the activity reports tag work as busy, nothing happens. Otherwise
                        // the dialog is closed before the action runs.
                        if (!manager.activity.tagBusy()) {
                            manager.closeDialog();
                            action.invoke();
                        }
                        return unit;
                    }
                    case 2: {
                        TagManager manager = (TagManager) this.state;
                        Set<String> existingApps = (Set<String>) this.payload;
                        // Shows a create-tag dialog whose content lambda, built on
                        // DialogMessageAction label 9, carries the existing app set and the
                        // manager.
                        DialogStateHolder showCreateTagDialog = manager.activity.miuix();
                        DialogMessageAction action = new DialogMessageAction(9);
                        action.apps = existingApps;
                        action.manager = manager;

                        // Orders the writes to action before it is captured in the content lambda.
                        VarHandle.storeStoreFence();
                        DialogStateHolder.showRequest(showCreateTagDialog, "新建标签并加入", new ComposableLambda(-838854316, true, action));
                        return unit;
                    }
                    case 3: {
                        TagManager manager4 = (TagManager) this.state;
                        AfterDialogTask task = (AfterDialogTask) this.payload;
                        // The dialog is closed before the follow-up task runs.
                        manager4.closeDialog();
                        task.run();
                        return unit;
                    }
                    case 4: {
                        Context context = (Context) this.state;
                        TextClassification result = (TextClassification) this.payload;
                        // The classified text's hashCode is used as the PendingIntent request
                        // code, or 0 when there is no text, so different texts with different
                        // hashes get separate pending intents.
                        String uuid = result.getText();
                        IntentUtils.launch(PendingIntent.getActivity(context, uuid != null ? uuid.hashCode() : 0, result.getIntent(), 201326592));
                        return unit;
                    }
                    case 5: {
                        TextFieldState manager = (TextFieldState) this.state;
                        MutableBooleanState cursor = (MutableBooleanState) this.payload;

                        // j is the cursor's packed value. Its high 32 bits, read as an int, set
                        // the distance limit used below.
                        long j = ((Offset) cursor.getValue()).packedValue;
                        long selectionHandleOffset;
                        // Every check below that fails falls through to the fallback value at the
                        // end of this case.
                        TimeValue currentPosition = manager.getCurrentDragPosition();
                        if (currentPosition != null) {
                            long selectionHandlePosition = currentPosition.packedValue;
                            AnnotatedString annotatedString = manager.getTransformedText();
                            if (!(annotatedString == null || annotatedString.text.length() == 0)) {
                                SelectionMode selectionMode = (SelectionMode) manager.draggingHandle.getValue();
                                // The dragged handle's mode is mapped to a case. Cases 1 and 2
                                // take the high half of the selection, case 3 takes the low half,
                                // and a null mode gives -1 and the fallback.
                                int handleCase = selectionMode == null ? -1 : SelectionModeMap.SWITCH_MAP[selectionMode.ordinal()];
                                if (handleCase != -1) {
                                    long offsetValue;
                                    if (handleCase == 1 || handleCase == 2) {
                                        offsetValue = manager.getFieldValue().selection >> 32;
                                    } else if (handleCase == 3) {
                                        offsetValue = manager.getFieldValue().selection & 4294967295L;
                                    } else {
                                        // Any other mapped value is reported as an unmatched
                                        // branch, and the case returns null.
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    int text = (int) offsetValue;
                                    SelectionHandle selectionHandle = manager.layoutState;
                                    if (selectionHandle != null) {
                                        LayoutHolder current = selectionHandle.getLayoutResult();
                                        if (current != null) {
                                            SelectionHandle selectionHandle2 = manager.layoutState;
                                            if (selectionHandle2 != null) {
                                                AnnotatedString annotatedString2 = selectionHandle2.textDelegate.text;
                                                if (annotatedString2 != null) {
                                                    // The original offset is mapped into the transformed
                                                    // text and clamped to 0 through the text length, so
                                                    // an offset past the end lands on the last position.
                                                    text = manager.offsetMapping.originalToTransformed(text);
                                                    int clampedOffset = ConfigAckHelper.coerceIn(text, 0, annotatedString2.text.length());
                                                    // dx is the horizontal coordinate, taken from the
                                                    // high 32 bits as float bits, of the drag position
                                                    // converted into the text's inner coordinates.
                                                    float dx = Float.intBitsToFloat((int) (current.toInnerPosition(selectionHandlePosition) >> 32));
                                                    TextLayout textLayout = current.layout;
                                                    LineMetrics lineMetrics = textLayout.multiParagraph;
                                                    int lineForOffset = lineMetrics.getLineForOffset(clampedOffset);
                                                    float lineLeft = textLayout.getLineLeft(lineForOffset);
                                                    float lineRight = textLayout.getLineRight(lineForOffset);
                                                    // dx is pinned between the line's left and right
                                                    // edges in either order, so lines whose left edge
                                                    // exceeds their right still clamp correctly.
                                                    float clampedX = ConfigAckHelper.coerceIn(dx, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // The clamped point is kept when j is zero or when
                                                    // dx is within half of j's high int of the clamped
                                                    // point. For example, limit 40, dx 130 and edges 0
                                                    // and 100 give a distance of 30, which exceeds 20,
                                                    // so the fallback is used.
                                                    if (Offset.areEqual(j, 0L) || !(Math.abs(dx - clampedX) > ((int) (j >> 32)) / 2)) {
                                                        float lineTop = lineMetrics.getLineTop(lineForOffset);
                                                        // Packs clampedX into the high 32 bits and the
                                                        // line's vertical middle into the low 32 bits. For
                                                        // example, top 10 and bottom 30 give y 20.
                                                        selectionHandleOffset = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits((((lineMetrics.getLineBottom(lineForOffset) - lineTop) / 2.0f) + lineTop)) & 4294967295L);
                                                        return TimeValue.of(selectionHandleOffset);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The fallback value, returned whenever any step above fails.
                        selectionHandleOffset = 9205357640488583168L;
                        return TimeValue.of(selectionHandleOffset);
                    }
                    case 6:
                        // Case 6 removes the attach-state listener from the view.
                        View view = (View) this.state;
                        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) this.payload;
                        view.removeOnAttachStateChangeListener(listener);
                        return unit;
                    // Every label above 6 lands here and unregisters the listener from its holder.
                    default: {
                        ListenerHolder holder = (ListenerHolder) this.state;
                        RegisteredListener registered = (RegisteredListener) this.payload;
                        holder.unregister(registered);
                        return unit;
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. It never returns, and the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
