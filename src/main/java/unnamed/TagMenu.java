/*
 * Renders a dialog body as one Function3 whose arguments are a column scope, a composer and an int
 * of flags. Every branch first asks the composer through shouldExecute whether to run its body,
 * and otherwise skips to the end of the group. Click handlers live in remembered slots and are
 * rebuilt only when the value they capture changes. Handlers capture the host and text fields, the
 * activity, or the dialog state holder from activity.miuix(). Each branch must read its slots in
 * the same order on every pass.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;

/**
 * One composable body shared by three dialog contents. kind 0 draws the tag action list, kind 1
 * draws a title with a close button, and any other kind draws a title with copy, export and close
 * buttons. holder and text must be set before invoke runs.
 */
public final class TagMenu implements Function3
{
    public AppListView holder;
    public String text;
    public final int kind;

    public TagMenu(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke (final Object obj, final Object obj2, final Object obj3)
    {
        switch (this.kind) {
        case 0: {
            final AppListView host = this.holder;
            final MainActivity activity = host.activity;
            final String text = this.text;
            final ColumnScope scope = (ColumnScope) obj;
            final ComposeComposer composer = (ComposeComposer) obj2;
            final int flags = (Integer) obj3;
            // scope is not otherwise used; calling getClass on it throws NullPointerException when
            // it is null.
            scope.getClass();
            // The first argument is bit 0 of flags alone. The second is false only when bit 4 is
            // set and bit 0 is clear. For example, 16 gives 16 & 0x11 = 16 and so false, while 0
            // or 17 give true.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // A new action is built only when host or text changed, or when the slot still
                // holds Composer.POOL. Otherwise the stored instance is reused. Each remembered
                // slot is read in sequence, so these blocks must run in the same order on every
                // pass.
                final boolean changed = composer.changedInstance(host) | composer.changed(text);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.POOL) {
                    final UiActionTask addAppsTask = new UiActionTask(3);
                    addAppsTask.host = host;
                    addAppsTask.text = text;
                    // The fence keeps the writes of host and text from being reordered after the
                    // store that puts the task into the slot.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(addAppsTask);
                    rememberedValue = addAppsTask;
                }
                host.Dialog("\u6dfb\u52a0\u5e94\u7528\u5230\u6b64\u6807\u7b7e", (Action) rememberedValue, composer, 6);
                // The next two rows repeat this pattern with UiActionTask kinds 4 and 5, each in
                // its own slot, so a change to host or text rebuilds all three tasks. | rather
                // than || makes both change checks run even when host alone has changed.
                final boolean changed2 = composer.changedInstance(host) | composer.changed(text);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.POOL) {
                    final UiActionTask manageTask = new UiActionTask(4);
                    manageTask.host = host;
                    manageTask.text = text;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(manageTask);
                    rememberedValue2 = manageTask;
                }
                host.Dialog("\u7ba1\u7406\u6807\u7b7e", (Action) rememberedValue2, composer, 6);
                final boolean changed3 = composer.changedInstance(host) | composer.changed(text);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.POOL) {
                    final UiActionTask exportTask = new UiActionTask(5);
                    exportTask.host = host;
                    exportTask.text = text;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(exportTask);
                    rememberedValue3 = exportTask;
                }
                host.Dialog("\u5bfc\u51fa\u6807\u7b7e\u914d\u7f6e", (Action) rememberedValue3, composer, 6);
                // These three handlers capture only the activity and are rebuilt only when the
                // activity instance changes. Each is a UiCommandTask that names a no-argument void
                // method of MainActivity by name and descriptor, with a distinct last argument of
                // 7, 8 or 9.
                final boolean changed4 = composer.changedInstance(activity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.POOL) {
                    final UiCommandTask layoutCommand = new UiCommandTask(0, activity, MainActivity.class, "uiLayout", "uiLayout()V", 0, 0, 7);
                    composer.updateRememberedValue(layoutCommand);
                    rememberedValue4 = layoutCommand;
                }
                host.Dialog("\u6392\u5e8f\u4e0e\u9690\u85cf", (Action) (ActionBase) rememberedValue4, composer, 0x6);
                final boolean changed5 = composer.changedInstance(activity);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.POOL) {
                    final UiCommandTask newTagCommand = new UiCommandTask(0, activity, MainActivity.class, "uiNewTag", "uiNewTag()V", 0, 0, 8);
                    composer.updateRememberedValue(newTagCommand);
                    rememberedValue5 = newTagCommand;
                }
                host.Dialog("\u65b0\u5efa\u6807\u7b7e", (Action) (ActionBase) rememberedValue5, composer, 0x6);
                final boolean changed6 = composer.changedInstance(activity);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == Composer.POOL) {
                    final UiCommandTask importCommand = new UiCommandTask(0, activity, MainActivity.class, "uiImport", "uiImport()V", 0, 0, 9);
                    composer.updateRememberedValue(importCommand);
                    rememberedValue6 = importCommand;
                }
                host.Dialog("\u5bfc\u5165\u6807\u7b7e", (Action) (ActionBase) rememberedValue6, composer, 0x6);
                final DialogButtons buttons = DialogButtons.INSTANCE;
                final DialogStateHolder miuix = activity.miuix();
                // getClass throws NullPointerException when miuix() returns null, before the
                // holder is used as a change key.
                miuix.getClass();
                final boolean changed7 = composer.changedInstance(miuix);
                Object rememberedValue7 = composer.rememberedValue();
                // The close handler targets dismissDialog on the dialog state holder and is keyed
                // on that holder alone.
                if (changed7 || rememberedValue7 == Composer.POOL) {
                    final UiCommandTask dismissCommand = new UiCommandTask(0, miuix, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 10);
                    composer.updateRememberedValue(dismissCommand);
                    rememberedValue7 = dismissCommand;
                }
                buttons.button("\u5173\u95ed", (Action) (ActionBase) rememberedValue7, false, false, DialogDefaults.LAYOUT, composer, 221190, 12);
            }
            else {
                // When shouldExecute is false, none of the remembered slots above are read or
                // updated in this pass.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        case 1: {
            final AppListView host = this.holder;
            final String text = this.text;
            final ColumnScope scope = (ColumnScope) obj;
            final ComposeComposer composer = (ComposeComposer) obj2;
            final int flags = (Integer) obj3;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // The title content is rebuilt on every pass and is not remembered. Only its
                // message field varies.
                final MessageContent content = new MessageContent(1);
                content.message = text;
                VarHandle.storeStoreFence();
                // ObjectUtils.composableLambda receives a fixed int key, the freshly built content
                // and the composer, and DialogHost.show gets null as its first argument.
                DialogHost.show(null, ObjectUtils.composableLambda(-907544665, content, composer), composer, 48);
                final DialogButtons buttons = DialogButtons.INSTANCE;
                final DialogStateHolder miuix = host.activity.miuix();
                miuix.getClass();
                // This branch uses one remembered slot: the dismiss reference, keyed on the dialog
                // state holder, with 25 as its last argument.
                final boolean changed = composer.changedInstance(miuix);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.POOL) {
                    final MethodReference ref = new MethodReference(0, miuix, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 25);
                    composer.updateRememberedValue(ref);
                    rememberedValue = ref;
                }
                buttons.button("\u5173\u95ed", (Action) (ActionBase) rememberedValue, false, true, DialogDefaults.LAYOUT, composer, 224262, 4);
            }
            else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        default: {
            final AppListView host = this.holder;
            final String text = this.text;
            final ColumnScope scope = (ColumnScope) obj;
            final ComposeComposer composer = (ComposeComposer) obj2;
            final int flags = (Integer) obj3;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // The default branch uses MessageContent(0), while branch 1 uses
                // MessageContent(1).
                final MessageContent content = new MessageContent(0);
                content.message = text;
                VarHandle.storeStoreFence();
                DialogHost.show(null, ObjectUtils.composableLambda(-164014691, content, composer), composer, 48);
                final DialogButtons buttons = DialogButtons.INSTANCE;
                // The slots here are read in a fixed order. First come UiActionTask kinds 0 and 1,
                // both capturing host and text, and then the dismiss reference keyed on the
                // holder, with 27 as its last argument.
                final boolean changed = composer.changedInstance(host) | composer.changed(text);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.POOL) {
                    final UiActionTask copyTask = new UiActionTask(0);
                    copyTask.host = host;
                    copyTask.text = text;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(copyTask);
                    rememberedValue = copyTask;
                }
                final Action action = (Action) rememberedValue;
                final LayoutElement layout = DialogDefaults.LAYOUT;
                buttons.button("\u590d\u5236", action, false, false, layout, composer, 221190, 12);
                final boolean changed2 = composer.changedInstance(host) | composer.changed(text);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.POOL) {
                    final UiActionTask exportTask = new UiActionTask(1);
                    exportTask.host = host;
                    exportTask.text = text;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(exportTask);
                    rememberedValue2 = exportTask;
                }
                buttons.button("\u5bfc\u51fa", (Action) rememberedValue2, false, true, layout, composer, 224262, 4);
                final DialogStateHolder miuix = host.activity.miuix();
                miuix.getClass();
                final boolean changed3 = composer.changedInstance(miuix);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.POOL) {
                    // The new reference goes into rememberedValue3 before it is saved to the slot,
                    // which gives the same result as the other branches.
                    rememberedValue3 = new MethodReference(0, miuix, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 27);
                    composer.updateRememberedValue(rememberedValue3);
                }
                buttons.button("\u5173\u95ed", (Action) (ActionBase) rememberedValue3, false, false, layout, composer, 221190, 12);
            }
            else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        }
    }
}
