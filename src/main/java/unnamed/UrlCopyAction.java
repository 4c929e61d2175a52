package unnamed;

/**
 * Copies the freeze (kind 0) or unfreeze URL of a target (targetType is the target type, targetId
 * its id). The token is made on the worker; the result text goes into state.
 */
public final class UrlCopyAction implements Action {
    public TagManager host;
    public String targetType;
    public String targetId;
    public MutableBooleanState state;
    public final int kind;

    public UrlCopyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TagManager host = this.host;
        String type = targetType;
        String id = targetId;
        String action = kind == 0 ? "freeze" : "unfreeze";
        SetterLambda notifier = new SetterLambda(0);
        notifier.target = state;
        host.runTagTask("正在生成链接…", () -> {
            try {
                AutomationStore store = host.automationStore;
                store.requireTarget(action, type, id);
                DeferredAction copy = new DeferredAction(2);
                copy.target = FreezeLink.build(action, type, id, store.getOrCreateToken(KeyBuilder.build("url", type, id)));
                copy.data = host;
                copy.callback = notifier;
                copy.extra = action;
                return copy;
            } catch (RuntimeException e) {
                TwoArgTask failure = new TwoArgTask(11);
                failure.first = notifier;
                failure.second = e;
                return failure;
            }
        });
        return UnitValue.INSTANCE;
    }
}
