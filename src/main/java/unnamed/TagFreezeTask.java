/*
 * Runs a tag edit as an action whose classId chooses between two jobs, with the four fields reused
 * per case. Case 0 adds chosen packages to a tag, moving them out of other tags, optionally
 * freezes the newly added ones and builds a summary message. The default case saves a whole tag
 * list. Both then run the activity's tag sync and return a follow-up action carrying the outcome,
 * or a TagErrorCallback if saving threw a RuntimeException.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TagFreezeTask implements Action {
    public final int classId;
    public boolean freezeOrClear;
    public TagManager manager;
    public Collection packagesOrTags;
    public String tagIdOrMessage;

    public TagFreezeTask(int i) {
        this.classId = i;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Set set;
        switch (this.classId) {
            case 0:
                TagManager tagManager = this.manager;
                boolean freezeNow = this.freezeOrClear;
                String tagId = this.tagIdOrMessage;
                Set<String> packages = (Set<String>) this.packagesOrTags;
                try {
                    // Lookup, diff and save share one lock on the ManagementStore class; syncing
                    // and freezing run after it is released.
                    synchronized (ManagementStore.class) {
                        AppTag findTagById = tagManager.findTagById(tagId);
                        if (findTagById == null) {
                            // A missing tag throws here and the catch below turns it into the
                            // error callback.
                            throw new IllegalArgumentException("目标标签已删除，请返回重新选择。");
                        }
                        Set set3 = findTagById.packages;
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        Set copyOf = Set.copyOf(set3);
                        for (String packageName : packages) {
                            if (!copyOf.contains(packageName)) {
                                linkedHashSet.add(packageName);
                            } else {
                                linkedHashSet.remove(packageName);
                            }
                        }
                        Set set4 = findTagById.packages;
                        LinkedHashSet linkedHashSet2 = new LinkedHashSet(linkedHashSet);
                        linkedHashSet2.removeAll(set4);
                        // The result holds only selected packages not already in the tag, as an
                        // immutable copy; e.g. tag {a, b} with selection {b, c} gives {c}.
                        set = Set.copyOf(linkedHashSet2);
                        // With nothing new, the tag list is not saved.
                        if (!set.isEmpty()) {
                            ManagementStore managementStore = tagManager.tagStore;
                            managementStore.applyTags(ConfigAckHelper.moveToTag(managementStore.getTagList(), tagId, set));
                        }
                    }
                } catch (RuntimeException e) {
                    TagErrorCallback errorCallback = new TagErrorCallback(1);
                    errorCallback.manager = tagManager;
                    errorCallback.error = e;
                    VarHandle.storeStoreFence();
                    return errorCallback;
                }
                OperationResult operationResult = null;
                // Sync runs whether or not freezing was requested, and a failed sync shows up in
                // the summary.
                OperationResult operationResult2 = tagManager.activity.tagSyncConfig();
                if (freezeNow) {
                    MainActivity mainActivity = tagManager.activity;
                    // An empty set still yields a successful result whose message explains why
                    // nothing was frozen.
                    if (set.isEmpty()) {
                        operationResult = new OperationResult(true, "没有新增应用，未执行冻结。", null);
                    } else {
                        ArrayList apps = new AppRepository(mainActivity).load(set);
                        ArrayList batchProcess = new AppFreezeCoordinator(mainActivity, tagManager.tagStore).batchProcess(apps, true, false);
                        Object obj = IndexRange.DEFAULT;
                        int size = apps.size() - 1;
                        IndexProgression indices = new IndexRange(0, size, 1);
                        int capacity = CollectionSizing.mapCapacity(IterableHelper.sizeOrDefault(indices));
                        // Maps each loaded package to the result at the same index, so
                        // batchProcess must return at least one result per app; the capacity is
                        // never below 16.
                        LinkedHashMap resultsByPackage = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        Iterator it = indices.iterator();
                        while (true) {
                            IndexIterator indexIterator = (IndexIterator) it;
                            if (!indexIterator.hasNextValue) {
                                break;
                            }
                            int nextInt = indexIterator.nextInt();
                            resultsByPackage.put(((AppEntry) apps.get(nextInt)).packageName, batchProcess.get(nextInt));
                        }
                        IntCounter counter = new IntCounter();
                        List sortedPackages = ListHelper.asList(set);
                        PackageLineFormatter formatter = new PackageLineFormatter(11);
                        formatter.results = resultsByPackage;
                        formatter.counter = counter;
                        VarHandle.storeStoreFence();
                        // counter is read only after this join, since the formatter holding it
                        // runs during the join.
                        String details = ListHelper.joinToString(sortedPackages, "\n", null, null, formatter, 30);
                        int i = counter.count;
                        int size2 = set.size();
                        // Failures are the selected count minus successes; e.g. 5 selected and 3
                        // frozen reports 2 failures and an unsuccessful result, since success
                        // needs every one to freeze.
                        StringBuilder messageBuilder = StringFormat.builderOf("仅处理 ", set.size(), " 个所选新增项：冻结成功 ", i, " 个，失败 ");
                        messageBuilder.append(set.size() - counter.count);
                        messageBuilder.append(" 个。\n");
                        messageBuilder.append(details);
                        operationResult = new OperationResult(i == size2, messageBuilder.toString(), null);
                    }
                }
                // The summary adds the freeze message only when freezing ran, and the sync message
                // only when sync failed.
                String summary = "已添加 " + set.size() + " 个应用；其他标签中的所选成员已移入。" + (operationResult != null ? StringFormat.concat("\n", operationResult.message) : "") + (operationResult2.success ? "" : StringFormat.concat("\n本地分类已保存；系统同步未完成：", operationResult2.message));
                DeferredAction deferredAction = new DeferredAction(5);
                deferredAction.target = tagManager;
                deferredAction.data = summary;
                deferredAction.extra = operationResult2;
                deferredAction.callback = operationResult;
                // The fence publishes the action's fields before the action is returned.
                VarHandle.storeStoreFence();
                return deferredAction;
            default:
                TagManager tagManager2 = this.manager;
                List list = (List) this.packagesOrTags;
                boolean clearSelection = this.freezeOrClear;
                String message = this.tagIdOrMessage;
                try {
                    // Saves the given list as is; only a RuntimeException is turned into the error
                    // callback.
                    tagManager2.tagStore.applyTags(list);
                } catch (RuntimeException e2) {
                    TagErrorCallback errorCallback2 = new TagErrorCallback(2);
                    errorCallback2.manager = tagManager2;
                    errorCallback2.error = e2;
                    VarHandle.storeStoreFence();
                    return errorCallback2;
                }
                OperationResult syncResult = tagManager2.activity.tagSyncConfig();
                // The follow-up carries the selection flag, the message and the sync result on to
                // the next step.
                AppSyncTask appSyncTask = new AppSyncTask(1);
                appSyncTask.owner = tagManager2;
                appSyncTask.forceAdd = clearSelection;
                appSyncTask.tag = message;
                appSyncTask.payload = syncResult;
                VarHandle.storeStoreFence();
                return appSyncTask;
        }
    }
}
