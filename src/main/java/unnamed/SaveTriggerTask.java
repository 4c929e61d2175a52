package unnamed;

/**
 * Worker part of saving a refreeze mode: value for the tag (or "builtin:all" when flag is set)
 * named name, then a rule sync. before is the saved-mode holder, entry the message state.
 */
public final class SaveTriggerTask implements Action {
    public boolean flag;
    public TagManager manager;
    public int value;
    public String name;
    public MutableBooleanState entry;
    public TriggerStateHolder before;
    public TriggerStateHolder after;

    @Override
    public final Object invoke() {
        try {
            manager.tagStore.setTabMode(value, name);
        } catch (RuntimeException e) {
            TwoArgTask failure = new TwoArgTask(12);
            failure.first = e;
            failure.second = entry;
            return failure;
        }
        OperationResult sync = manager.activity.tagSyncConfig();
        return (Runnable) () -> {
            before.setIntValue(value);
            entry.setValue((flag ? "已保存未分组默认规则。" : "已保存标签回冻规则。")
                    + (sync.success ? "" : "\n本地已保存；系统同步未完成：" + sync.message));
        };
    }
}
