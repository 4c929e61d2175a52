/*
 * Composable lambda that, when its group must run, copies twenty captured text-field settings into
 * a new ContentScopeLambda and hands that lambda to the captured content as its render argument.
 * It first passes the lambda through rememberLambda under a fixed key, and content receives
 * whatever that call returns. invoke only reads this lambda's own fields and never writes them.
 * When shouldExecute reports nothing to do, no inner lambda is built and the composer jumps to the
 * end of the group.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentLambda implements Lambda2 {
    /**
     * The one captured value that is not copied into the inner lambda; it receives that lambda
     * instead.
     */
    public ComposableContent content;
    public TextStyleSpec textStyle;
    public InputOptions inputOptions;
    public int minLines;
    public int maxLines;
    public boolean singleLine;
    public FieldTransform transformation;
    public FieldState fieldState;
    public InteractionHub interactionSource;
    public ElementModifier modifier;
    public ElementModifier innerModifier;
    public ElementModifier fieldModifier;
    public ElementModifier overlayModifier;
    public CursorBrush cursorBrush;
    public SelectionState selectionState;
    public boolean enabled;
    public ScrollSpec scrollState;
    public LayoutCallback layoutCallback;
    public FloatMapper onTextLayout;
    public FocusHandler focusHandler;
    public ScopeHandle scope;

    /**
     * first must be the composer and second the Integer changed mask; bit 0 and whether (changed &
     * 3) differs from 2 are what shouldExecute decides on. Every path returns the unit value.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ComposableContent content = this.content;
        TextStyleSpec textStyle = this.textStyle;
        InputOptions inputOptions = this.inputOptions;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        FieldTransform transformation = this.transformation;
        FieldState fieldState = this.fieldState;
        InteractionHub interactionSource = this.interactionSource;
        ElementModifier modifier = this.modifier;
        ElementModifier innerModifier = this.innerModifier;
        ElementModifier fieldModifier = this.fieldModifier;
        ElementModifier overlayModifier = this.overlayModifier;
        CursorBrush cursorBrush = this.cursorBrush;
        SelectionState selectionState = this.selectionState;
        boolean enabled = this.enabled;
        ScrollSpec scrollState = this.scrollState;
        LayoutCallback layoutCallback = this.layoutCallback;
        FloatMapper onTextLayout = this.onTextLayout;
        FocusHandler focusHandler = this.focusHandler;
        ScopeHandle scope = this.scope;
        ComposeComposer composer = (ComposeComposer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A fresh inner lambda is built on every executing pass, holding the same values this
            // lambda captured.
            ContentScopeLambda inner = new ContentScopeLambda();
            inner.textStyle = textStyle;
            inner.inputOptions = inputOptions;
            inner.minLines = minLines;
            inner.maxLines = maxLines;
            inner.singleLine = singleLine;
            inner.transformation = transformation;
            inner.fieldState = fieldState;
            inner.interactionSource = interactionSource;
            inner.modifier = modifier;
            inner.innerModifier = innerModifier;
            inner.fieldModifier = fieldModifier;
            inner.overlayModifier = overlayModifier;
            inner.cursorBrush = cursorBrush;
            inner.selectionState = selectionState;
            inner.enabled = enabled;
            inner.scrollState = scrollState;
            inner.layoutCallback = layoutCallback;
            inner.onTextLayout = onTextLayout;
            inner.focusHandler = focusHandler;
            inner.scope = scope;
            // The store-store fence keeps the field writes above ordered before the inner lambda
            // is published, so a thread that sees the reference also sees its fields.
            VarHandle.storeStoreFence();
            // The final argument 6 is passed to render as its changed flags.
            content.render(ObjectUtils.rememberLambda(-44346382, inner, composer), composer, 6);
        } else {
            // Skipping keeps the content composed on the previous pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
