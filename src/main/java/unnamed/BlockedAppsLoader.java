/*
 * Collects, off the main thread, the apps that the freeze coordinator flags as risky or that the
 * stored high-risk allowlist already permits, and hands the result to the UI as a Runnable. It
 * reads the allowed set from settings and walks the repository's entries, giving each a risk
 * message. It then appends allowed packages that the repository did not return and sorts
 * everything with a collator-based comparator. Last, it packs the UI state, the sorted list and
 * the allowed set into the returned task.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.text.Collator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BlockedAppsLoader implements RunnableProvider {
   public HighRiskUi state;

   @Override
   public final Runnable run() {
      HighRiskUi highRiskUi = this.state;
      Context appContext = highRiskUi.activity;
      Set storedAllowed = highRiskUi.settings.getHighRiskAllowed();
      Set allowed = CollectionUtils.toSet((Iterable) storedAllowed);
      // Keyed by package; a package put twice keeps its latest item but its first position in this
      // insertion-ordered map.
      Map<String, AppRiskItem> merged = new LinkedHashMap<String, AppRiskItem>();

      for (Object item : highRiskUi.repository.loadAll()) {
         AppEntry entry = (AppEntry) item;
         String pkg = entry.packageName;
         // The platform package and this app's own package are never listed.
         if (!(pkg.equals("android") || pkg.equals(appContext.getPackageName()))) {
            AppFreezeCoordinator coordinator = highRiskUi.controller;
            // run must be called from a background thread.
            AppFreezeCoordinator.assertNotOnMainThread();

            String risk;
            int uid = entry.uid;
            int userId = entry.userId;
            // The coordinator's own package always gets a fixed message, so it is always listed.
            if (pkg.equals(coordinator.context.getPackageName())) {
               risk = "\u672c\u5de5\u5177\u53ea\u80fd\u901a\u8fc7\u4e13\u7528\u7684\u672c\u4f53\u51bb\u7ed3\u8bbe\u7f6e\u64cd\u4f5c";
            } else if (userId == android.os.Process.myUid() / 100000 && uid >= 0 && uid / 100000 == userId) {
               // Each user owns a range of 100000 UIDs; app ids below 10000 are system or shared UIDs
               if (uid % 100000 < 10000) {
                  // Example: uid 1000 in user 0 gives app id 1000, below 10000, so the message
                  // embeds the uid and the allowlist is not consulted.
                  risk = TextHelpers.wrap("\u7cfb\u7edf\u6838\u5fc3\u6216\u5171\u4eab UID\uff08",
                          "\uff09\uff0c\u51bb\u7ed3\u53ef\u80fd\u5f71\u54cd\u540c UID \u7684\u5176\u4ed6\u7cfb\u7edf\u529f\u80fd",
                          uid);
               } else {
                  // A regular app, e.g. uid 1010123 in user 10 (app id 10123), goes to the
                  // allowlist check; a null result leaves it unflagged.
                  risk = coordinator.allowlist.checkAllowed(pkg);
               }
            } else {
               // Reached when the entry's user differs from this process's user, or its uid is
               // negative or outside that user's range.
               risk = "\u5e94\u7528\u7528\u6237\u6216 UID \u65e0\u6cd5\u786e\u8ba4";
            }

            // Previously allowed apps stay listed even when nothing flags them now.
            if (risk != null || allowed.contains(pkg)) {
               // A null label throws here and ends the whole load.
               String label = Objects.requireNonNull(entry.label);
               // Allowed but unflagged apps get a fixed note in place of a risk message.
               if (risk == null) {
                  risk = "当前未命中保护项；可取消已有放行。";
               }
               merged.put(pkg, new AppRiskItem(pkg, label, risk));
            }
         }
      }

      // Allowed packages that the repository did not return get a placeholder item; containsKey
      // keeps repository items from being replaced.
      for (String pkg : (Set<String>) allowed) {
         if (!(pkg.equals("android") || pkg.equals(appContext.getPackageName()) || merged.containsKey(pkg))) {
            merged.put(pkg, new AppRiskItem(pkg, "当前用户未安装", "取消勾选可移除此放行项。"));
         }
      }

      SelectorLambda comparator = new SelectorLambda(12);
      // Collator orders the text by the rules of the current locale.
      comparator.first = Collator.getInstance();
      // The fence makes the assigned fields visible before the comparator objects are shared.
      VarHandle.storeStoreFence();
      RiskItemComparator appListComparator = new RiskItemComparator(2);
      appListComparator.first = comparator;
      VarHandle.storeStoreFence();
      // sortedWith gives the merged items in the order of the comparator chain.
      List loadedEntries = CollectionUtils.sortedWith(merged.values(), appListComparator);
      ThreeArgTask task = new ThreeArgTask(2);
      task.first = highRiskUi;
      task.second = loadedEntries;
      task.third = allowed;
      VarHandle.storeStoreFence();
      return task;
   }
}
