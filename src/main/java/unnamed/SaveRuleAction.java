/*
 * Action that, when invoked, hands a save of the trigger value to the tag manager as a task. It
 * does so only if no tag task is running and the value differs from the earlier state, and
 * otherwise does nothing. Every field must be set beforehand.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SaveRuleAction implements Action {
    public TagManager host;
    public TriggerStateHolder after;
    public TriggerStateHolder before;
    public boolean flag;
    public String name;
    public MutableBooleanState entry;

    @Override
    public final Object invoke() {
        TagManager host = this.host;
        TriggerStateHolder after = this.after;
        TriggerStateHolder before = this.before;
        boolean flag = this.flag;
        String name = this.name;
        MutableBooleanState entry = this.entry;
        // Only save when no tag operation is running and the value actually changed.
        if (!host.activity.tagBusy() && after.intValue() != before.intValue()) {
            // The value is read once here and stored in the task, so the task saves the number
            // seen at invocation even if after changes later.
            int value = after.intValue();
            SaveTriggerTask task = new SaveTriggerTask();
            task.flag = flag;
            task.manager = host;
            task.value = value;
            task.name = name;
            task.entry = entry;
            task.before = before;
            task.after = after;
            VarHandle.storeStoreFence();
            host.runTagTask("\u6b63\u5728\u4fdd\u5b58\u56de\u51bb\u89c4\u5219\u2026", task);
        }
        return UnitValue.INSTANCE;
    }
}
