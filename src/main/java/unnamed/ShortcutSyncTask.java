/*
 * Runs one of two tasks chosen by branch, and its untyped fields hold different things in each.
 * Branch 0 pushes a new value, key and payload into an UpdatableState. If the value or key
 * changed, it disposes the state's listener and notifies. Any other branch builds a launch intent
 * for a ShortcutActivity shortcut to a tab or tag, carrying a token from the AutomationStore. It
 * then returns a PinShortcutTask filled in with that intent.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutManager;

import io.github.quadarex.lightfreeze.ui.ShortcutActivity;

import java.lang.invoke.VarHandle;

public final class ShortcutSyncTask implements Action {
    public final int branch;

	public Object holder;
	public Object id;
	public Object operation;
	public Object label;
	public Object shortcutManager;
	public String targetType;

    public ShortcutSyncTask(int i) {
        branch = i;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:{
                StateListener listener;
				UpdatableState state =(UpdatableState) holder;

				boolean valueChanged;
				DataRef dataRef =(DataRef) operation;
				
				ValueRef valueRef =(ValueRef) id;
				Object[] items =(Object[]) shortcutManager;
				Object extra = label;
				String key = targetType;

				ValueRef currentRef= state.value;
				valueChanged = false;

				// The value is compared by reference and the key with ObjectUtils.equals; data,
				// extra and items are replaced every time but never count as a change.
				if (currentRef != valueRef) {
					state.value = valueRef;
					valueChanged = true;
				}
				
				if (!ObjectUtils.equals(state.key, key)) {
					state.key = key;
					valueChanged = true;
				}

				state.data = dataRef;
				state.extra = extra;
				state.items = items;
				
				// With no listener attached, a change is noted but nothing is disposed or
				// notified.
				if (valueChanged && (listener = state.listener) != null) {
					ListenerImpl impl = (ListenerImpl) listener;
					impl.dispose();
					state.listener = null;
					state.notifyChanged();
				}
				
				return UnitValue.INSTANCE;
            }

            default: {
                Intent intentTag;
				String type = targetType;
				TagManager host =(TagManager) holder;
				String operation =(String) this.operation;
				String targetId =(String) id;
				String label =(String) this.label;
				ShortcutManager shortcutManager = (ShortcutManager) this.shortcutManager;
				
				// Any type other than "tab" takes the tag path.
				if (type.equals("tab")) {
					AutomationStore automationStore = host.automationStore;
					// getClass() throws NullPointerException when automationStore is null, before
					// any lock is taken.
					automationStore.getClass();
					// Holding the class lock across the target check, token creation and intent
					// build keeps them as one step against other writers; getOrCreateToken
					// re-enters the same lock.
					synchronized (ManagementStore.class) {
						automationStore.requireTarget(operation, "tab", targetId);
						String token = automationStore.getOrCreateToken(KeyBuilder.build("shortcut", "tab", targetId));
						intentTag = new Intent(automationStore.context, ShortcutActivity.class)
							.setAction("io.github.quadarex.lightfreeze.BUILTIN_ACTION")
							.putExtra("operation", operation)
							.putExtra("tabId", targetId)
							.putExtra("token", token);
					}
				} else {
					AutomationStore automationStore = host.automationStore;
					automationStore.getClass();
					synchronized (ManagementStore.class) {
						automationStore.requireTarget(operation, "tag", targetId);
						String token = automationStore.getOrCreateToken(KeyBuilder.build("shortcut", "tag", targetId));
						intentTag = new Intent(automationStore.context, ShortcutActivity.class)
							.setAction("io.github.quadarex.lightfreeze.LABEL_ACTION")
							.putExtra("operation", operation)
							.putExtra("tagId", targetId)
							.putExtra("token", token);
					}
				}
				
				PinShortcutTask pinShortcutTask = new PinShortcutTask();
				pinShortcutTask.action = operation;
				pinShortcutTask.manager = host;
				// targetType receives the target type and targetId the target id, matching the
				// positions used here.
				pinShortcutTask.targetType = type;
				pinShortcutTask.targetId = targetId;
				pinShortcutTask.label = label;
				pinShortcutTask.launchIntent = intentTag;
				pinShortcutTask.shortcutManager = shortcutManager;
				// The fence publishes the filled fields before the task is returned.
				VarHandle.storeStoreFence();
				return pinShortcutTask;
            }
        }
    }
}
