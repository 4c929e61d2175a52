/*
 * Handles a flip of the URL permission switch. Unless a tag task is running, it shows the new
 * value in state at once, then starts a tag task that saves it and returns a Runnable reporting
 * the outcome.
 */
package unnamed;

/** The "允许 URL 调用" switch: shows the new value at once and saves it on the worker. */
public final class UrlPermissionAction implements FloatMapper {
    public TagManager host;
    public MutableBooleanState state;

    public UrlPermissionAction(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        TagManager host = this.host;
        MutableBooleanState state = this.state;
        boolean enabled = (Boolean) value;
        // While a tag task is busy the flip is dropped, and state keeps its old value.
        if (!host.activity.tagBusy()) {
            state.setValue(value);
            host.runTagTask("正在保存 URL 设置…", () -> {
                try {
                    host.automationStore.setUrlEnabled(enabled);
                } catch (RuntimeException e) {
                    // On failure the task returns a ThreeArgTask of kind 7 holding host, the error
                    // and state.
                    ThreeArgTask failure = new ThreeArgTask(7);
                    failure.first = host;
                    failure.second = e;
                    failure.third = state;
                    return failure;
                }
                // On success the returned Runnable shows the message that matches the saved value.
                return (Runnable) () -> host.activity.tagMessage(enabled ? "已开启 URL 调用。" : "已关闭 URL 调用。", false);
            });
        }
        return UnitValue.INSTANCE;
    }
}
