package unnamed;

import android.os.Bundle;

/** "本体 URL 入口" banner: explains whether the module can wake the frozen app for its links. */
public final class UrlLambda implements Action {
    public AppListView view;
    public Bundle status;

    public UrlLambda(int kind) {
    }

    @Override
    public final Object invoke() {
        view.showNotice("本体 URL 入口", status.getBoolean("frozenUrlSupported")
                ? "系统入口已就绪。本体冻结时，有效 URL 可临时唤醒轻冻执行操作，全部请求结束后再回冻。"
                : status.getString("frozenUrlReason", "更新模块并重启后检查"));
        return UnitValue.INSTANCE;
    }
}
