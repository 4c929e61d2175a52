/*
 * A Runnable whose kind selects one of two jobs, using fields the creator must fill before run.
 * Kind 0 builds the member editor for one tag. It labels each fetched app by the tag that holds it
 * and drops the "android" package. In edit mode it also keeps tag members the fetch missed, then
 * sorts the rows and passes them with a selection set to a RuleEditorComposable shown through the
 * activity's dialog holder. Any other kind reports a finished tag operation: it unpauses the
 * manager, may clear the selected tag, refreshes, and shows a message built from an
 * OperationResult.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AppSyncTask implements Runnable {
    public TagManager owner;
    /**
     * In kind 0, true means add mode, so current tag members are hidden from the list. In the
     * other kind, true clears the manager's selected tag.
     */
    public boolean forceAdd;
    /**
     * Kind 0 expects an AppTag here and an ArrayList of AppEntry in payload. The other kind
     * expects the operation text here and an OperationResult in payload. Any other type fails the
     * casts in run with ClassCastException.
     */
    public Object tag;
    public Object payload;
    public final int kind;

    public AppSyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TagManager managerRef = this.owner;
                final AppTag tag = (AppTag) this.tag;
                Set localPackages = tag.packages;
                ArrayList fetchedApps = (ArrayList) this.payload;
                boolean addingApps = this.forceAdd;
                final MainActivity activity = managerRef.activity;
                // Pauses the manager. The other kind sets this back to false when it reports the
                // result.
                managerRef.paused = true;
                // Maps each package to the status text for its row. If a package sits in several
                // tags, put overwrites the earlier entry, so the last tag listed wins.
                final LinkedHashMap packageLabels = new LinkedHashMap<>();
                final ManagementStore store = managerRef.tagStore;
                for (Object tagEntry : store.getTagList()) {
                    AppTag listedTag = (AppTag) tagEntry;
                    for (String pkg : (Set<String>) listedTag.packages) {
                        // A tag with the same uuid as the edited tag gets the current-tag text.
                        // Any other tag gets a text built around that tag's name.
                        packageLabels.put(pkg, CoreUtils.areEqual(listedTag.uuid, tag.uuid) ? "当前标签" : Misc.concat3("来自「", listedTag.name, "」，选中后移入"));
                    }
                }

                final HashSet knownPackages = store.getManagedApps();
                final HashSet usedPackages = new HashSet<>();

                // Filters out "android" every time, and in add mode also filters out packages
                // already in the tag. Example: tag {a,b} with fetched [android,a,c] gives [c] when
                // adding and [a,c] when editing.
                ArrayList filtered = new ArrayList<>();
                for (Object candidateEntry : fetchedApps) {
                    AppEntry candidate = (AppEntry) candidateEntry;
                    if (!CoreUtils.areEqual(candidate.packageName, "android") &&
                            (!addingApps || !localPackages.contains(candidate.packageName)))
                        filtered.add(candidateEntry);
                }

                final ArrayList apps = new ArrayList<>();
                for (Object candidateEntry : filtered) {
                    AppEntry candidate = (AppEntry) candidateEntry;
                    String packageName = candidate.packageName;
                    // Records each listed package so the edit branch can find tag members that the
                    // fetch did not return.
                    usedPackages.add(packageName);
                    String status = (String) packageLabels.get(packageName);
                    // A tag label wins. Otherwise the text depends on whether the store's managed
                    // set holds the package.
                    apps.add(new AppItem(packageName, candidate.label, false,
                            status != null ? status : (knownPackages.contains(packageName) ? "未分组受管应用" : "尚未纳入管理")));
                }

                // In edit mode, tag members missing from the fetch still get rows, labelled with
                // their package name. usedPackages.add returns false for packages already listed,
                // so each missing one is added once.
                if (!addingApps) {
                    ArrayList missing = new ArrayList<>();
                    for (Object localPackage : localPackages) {
                        if (usedPackages.add((String) localPackage)) {
                            missing.add(localPackage);
                        }
                    }
                    for (Object missingPackage : missing) {
                        String packageName = (String) missingPackage;
                        apps.add(new AppItem(packageName, packageName, true, "当前标签"));
                    }
                }

                // Sorting runs after the missing rows are appended, so they are ordered along with
                // the rest instead of staying at the end.
                ListUtils.sortWith(apps, new AppItemComparator(8));
                // Both modes seed the selection with the tag's packages; only the boolean differs.
                SelectionSet selected = addingApps ?
                        new SelectionSet(localPackages, true) :
                        new SelectionSet(localPackages, false);
                String title = tag.name + (addingApps ? " · 添加应用" : " · 编辑成员");

                DialogStateHolder pages = activity.miuix();
                int enterPage = activity.tagEnterPage(title);
                RuleEditorComposable content = new RuleEditorComposable(0);
                content.first = tag;
                content.flag = addingApps;
                content.second = selected;
                content.third = apps;
                content.fourth = managerRef;

                pages.showDialog(
                        title,
                        true,
                        enterPage,
                        new ComposableLambda(1299188761, true, content));
                break;
            }
            default: {
                final TagManager managerRef = this.owner;
                boolean addingApps = this.forceAdd;
                String operation = (String) this.tag;
                OperationResult result = (OperationResult) this.payload;
                // Undoes the pause set by kind 0.
                managerRef.paused = false;
                if (addingApps) {
                    managerRef.selectedTagId = null;
                }
                managerRef.activity.tagRefresh();
                // On success the message is the operation text, a newline and result.message. On
                // failure a note is inserted before the message and the second argument becomes
                // true.
                managerRef.activity.tagMessage(operation.concat(
                        Misc.concat2(result.success ? "\n" : "\n本地已保存；系统同步未完成：", result.message)), !result.success);
                break;
            }
        }
    }
}
