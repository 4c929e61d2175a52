/*
 * The composable body of a dialog host. It emits a column with an optional spacer, an optional
 * message box and a weighted box holding the trailing page. It then installs a back handler and
 * shows the current request's dialog, if there is one. It reads isBusy, messageText, messageError
 * and currentRequest from the DialogStateHolder, so these drive what is drawn. Each node follows
 * the same sequence: capture the key hash, locals and materialized modifier; start a reusable
 * node; create or reuse it depending on inserting; then set policy, locals, key hash and modifier.
 * Remembered objects are rebuilt only when their inputs change or the slot still holds the EMPTY
 * sentinel.
 */
package unnamed;

public final class ListItemContent implements Function3 {
    public DialogStateHolder state;
    /**
     * Passed to heightIn along with 0 when sizing the message box.
     */
    public float spacing;
    /**
     * Its content, cast to ComposableLambda, fills the weighted box. A null page or null content
     * leaves that box empty.
     */
    public Page trailing;
    /**
     * Handed to DialogContent for the dialog body.
     */
    public float topInset;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DialogStateHolder state = this.state;
        MutableValue messageText = state.messageText;
        float spacing = this.spacing;
        Page trailing = this.trailing;
        float topInset = this.topInset;
        AnimatedScope scope = (AnimatedScope) scopeArg;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = (Integer) changedArg;
        BoxAlign alignment = Defaults.boxAlignment;
        // When the caller gave no change information for the scope (bits valued 2 and 4 both
        // clear), the composer compares the scope and sets 4 if it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The column fills the width and is tied to the animation scope.
            UiModifier columnModifier = Modifiers.applyScope(Sizes.fillMaxWidth, scope);
            ColumnPolicy columnPolicy = Columns.policy(CoreUtils.defaultArrangement, Defaults.columnAlignment, composer, 0);
            // The key hash, locals and materialized modifier are taken before startReusableNode,
            // and the setters apply them to the node afterwards.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // A new node is created while the composer is inserting content; otherwise the
            // existing node at this position is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Defaults.setPolicy;
            // The setters run in a fixed order: policy, locals, key hash, modifier. applyKeyHash
            // follows the key hash setter.
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Defaults.setLocals;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = Defaults.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnKey);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = Defaults.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Both branches open a group with its own key, and the empty group keeps the slot
            // layout stable when the busy flag flips.
            if (state.isBusy()) {
                composer.startGroup(-1516265409);
                Spacers.spacer(Sizes.base, null, 0.0f, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startGroup(240458707);
                composer.endGroup(false);
            }
            // A blank message yields an empty keyed group instead of the message box.
            boolean blank = StringUtils.isBlank((String) messageText.getValue());
            ObjectPool empty = Sentinels.EMPTY;
            if (!blank) {
                composer.startGroup(240547708);
                // The requester links the launched effect to the message box. The effect block is
                // rebuilt only when the requester changes or the slot is empty, and it is launched
                // together with the current text.
                Requester requester = ComposeUtils.rememberRequester(composer);
                String text = (String) messageText.getValue();
                boolean requesterChanged = composer.changed(requester);
                Object effect = composer.rememberedValue();
                if (requesterChanged || effect == empty) {
                    effect = new EffectBlock(requester, null, 8);
                    composer.updateRememberedValue(effect);
                }
                ComposeUtils.launchEffect((RecordKey) effect, composer, text);
                // Chains heightIn on the base modifier, attaches the requester, then adds padding
                // of 20 and 8.
                UiModifier textModifier = Modifiers.padding(ComposeUtils.withRequester(Sizes.heightIn(Sizes.base, 0.0f, spacing, 1), requester), 20.0f, 8.0f);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    // The semantics block takes no inputs, so it is created once and kept in this
                    // slot.
                    semanticsBlock = new SemanticsLambda(28);
                    composer.updateRememberedValue(semanticsBlock);
                }
                UiModifier boxModifier = Semantics.apply(textModifier, false, (FloatMapper) semanticsBlock);
                BoxPolicy boxPolicy = Boxes.policy(alignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ComposeUtils.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                Misc.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                // Passes the holder's messageError value along with the text.
                Defaults.ui.messageText((String) messageText.getValue(), (Boolean) state.messageError.getValue(), composer, 384, 0);
                // endGroup(true) closes the box node, then endGroup(false) closes the keyed
                // message group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(241246355);
                composer.endGroup(false);
            }
            // Weight 1 with fill lets the trailing box take the column space left after the spacer
            // and message.
            UiModifier weighted = new WeightModifier(1.0f, true).applyTo(Sizes.base);
            BoxPolicy trailingPolicy = Boxes.policy(alignment, false);
            int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap trailingLocals = composer.currentLocals();
            UiModifier trailingMaterialized = ComposeUtils.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, trailingPolicy);
            NodeUpdater.set(setLocals, composer, trailingLocals);
            Misc.updateKeyHash(trailingKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, trailingMaterialized);
            // Trailing content is invoked with zero insets. Each case opens its own keyed group,
            // and the single endGroup below closes whichever one was opened.
            ComposableLambda trailingContent = trailing != null ? (ComposableLambda) trailing.content : null;
            if (trailingContent == null) {
                composer.startGroup(-431695823);
            } else {
                composer.startGroup(-291020336);
                trailingContent.invoke(new Insets(0.0f, 0.0f, 0.0f, 0.0f), composer, 6);
            }
            composer.endGroup(false);
            // hasRequest starts true and is cleared when there is no current request. It decides
            // whether the back handler is enabled.
            boolean hasRequest = true;
            // These two calls close the trailing box node and then the column node.
            composer.endGroup(true);
            composer.endGroup(true);
            // The request is read after the column is closed, so its dialog is emitted outside the
            // column.
            DialogState request = state.currentRequest();
            if (request == null) {
                hasRequest = false;
            }
            // The back action is a DismissAction bound to this holder, rebuilt when the holder
            // instance changes.
            boolean holderChanged = composer.changedInstance(state);
            Object backAction = composer.rememberedValue();
            if (holderChanged || backAction == empty) {
                DismissAction dismiss = new DismissAction(0);
                backAction = dismiss;
                dismiss.holder = state;
                composer.updateRememberedValue(backAction);
            }
            // The back handler is enabled only while a request exists.
            ComposeUtils.backHandler(hasRequest, (Action) backAction, composer, 0);
            if (request != null) {
                composer.startGroup(1880422121);
                // Keying the movable group by request.id gives each request its own remembered
                // state.
                composer.startMovableGroup(-1047417457, request.id);
                String title = request.title;
                // The non-short-circuit | runs both changed checks on every pass, even when the
                // first is already true.
                boolean changed = composer.changedInstance(state) | composer.changed(request);
                Object dismissAction = composer.rememberedValue();
                if (changed || dismissAction == empty) {
                    // Binds this holder and this request, and is rebuilt when either one changes.
                    DismissRequestAction dismissRequest = new DismissRequestAction(19);
                    dismissAction = dismissRequest;
                    dismissRequest.holder = state;
                    dismissRequest.request = request;
                    composer.updateRememberedValue(dismissAction);
                }
                Action action = (Action) dismissAction;
                DialogContent body = new DialogContent();
                body.topInset = topInset;
                body.request = request;
                // The dialog gets the request's title, the remembered dismiss action and a body
                // that carries topInset and the request.
                Dialogs.show(null, title, 0L, 0L, 0L, false, action, 0L, 0L, false, false, 0.0f, CoreUtils.composableLambda(-734230184, body, composer), composer, 6);
                // Closes the movable group first, then the outer request group.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // With no request, a keyed empty group takes the request group's place.
                composer.startGroup(1890617897);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
