package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.Set;

/** High-risk allowlist: loads the protected apps for the list dialog and saves the ticked packages. */
public final class HighRiskUi {
    public MainActivity activity;
    public ManagementStore settings;
    public AppRepository repository;
    public AppFreezeCoordinator controller;

    public void open() {
        BlockedAppsLoader loader = new BlockedAppsLoader();
        loader.state = this;
        activity.tagTask("正在读取高危应用…", loader);
    }

    /** closing locks the dialog while saving; a failure unlocks it and puts the reason in error. */
    public void save(Set<String> packages, MutableBooleanState closing, MutableBooleanState error) {
        closing.setValue(true);
        activity.tagTask("正在保存高危放行列表…", () -> {
            ThreeArgTask next;
            try {
                settings.setHighRiskAllowed(packages);
                next = new ThreeArgTask(4);
                next.first = this;
                next.second = packages;
                next.third = controller.checkRuleStatus();
            } catch (RuntimeException e) {
                next = new ThreeArgTask(3);
                next.first = e;
                next.second = closing;
                next.third = error;
            }
            VarHandle.storeStoreFence();
            return next;
        });
    }
}
