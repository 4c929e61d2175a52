/*
 * Backs the main screen's dialogs and status through observable values. showRequest publishes a
 * new DialogState and showDialog publishes a Page into separate holders. dismiss and tryDismiss
 * clear the active request. content composes the themed screen. Each request takes its id from
 * requestCounter, which only counts up. tryDismiss leaves the request open while busy is true or
 * hideAllowed is false. dismiss always hides the soft keyboard, and showRequest hides it only when
 * replacing an active request.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;

/**
 * Dialog, busy and message state live in observable values. pendingRequest holds the active
 * DialogState, or null when none is shown.
 */
public final class DialogStateHolder {
    /**
     * Supplies the window whose insets controller hides the IME.
     */
    public MainActivity activity;
    /**
     * Holds the Page set by showDialog, kept apart from the request in pendingRequest.
     */
    public MutableValue dialogState;
    public MutableValue messageError;
    /**
     * Read by tryDismiss; both showRequest and dismiss reset it to true.
     */
    public MutableValue hideAllowed;
    public MutableValue messageText;
    /**
     * Boolean read through isBusy; while true, tryDismiss keeps the request open.
     */
    public MutableValue busy;
    public MutableValue pendingRequest;
    /**
     * showRequest increments this and then uses the new value as the id, so successive requests
     * get increasing ids.
     */
    public long requestCounter;
    public ComposeView scope;

    /**
     * Replaces any active request with a new DialogState whose onDismiss is a NoopDismissAction.
     * Only a null title is rejected.
     */
    public static void showRequest(DialogStateHolder dialogStateHolder, String title, ComposableLambda content) {
        NoopDismissAction onDismiss = new NoopDismissAction(15);
        title.getClass();
        // The IME is hidden only when an earlier request is being replaced; with none active, the
        // keyboard is left as it is.
        if (dialogStateHolder.currentRequest() != null) {
            WindowInsetsController insetsController = dialogStateHolder.activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.ime());
            }
        }
        // Each new request starts out dismissible, even if the previous one had turned hiding off.
        dialogStateHolder.setHideAllowed(true);
        long requestId = dialogStateHolder.requestCounter + 1;
        dialogStateHolder.requestCounter = requestId;
        DialogState dialogState = new DialogState();
        dialogState.id = requestId;
        dialogState.title = title;
        dialogState.onDismiss = onDismiss;
        dialogState.content = content;
        // The fence orders the DialogState field writes before the object is published through
        // pendingRequest.
        VarHandle.storeStoreFence();
        dialogStateHolder.pendingRequest.setValue(dialogState);
    }

    /**
     * Clears the request, re-enables hiding for the next one and hides the IME. It does not run
     * onDismiss; tryDismiss does that afterwards.
     */
    public final void dismiss() {
        this.pendingRequest.setValue(null);
        setHideAllowed(true);
        WindowInsetsController insetsController = this.activity.getWindow().getInsetsController();
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.ime());
        }
    }

    /**
     * Null when no request is active, which is how showRequest and tryDismiss tell whether one is
     * showing.
     */
    public final DialogState currentRequest() {
        return (DialogState) this.pendingRequest.getValue();
    }

    public final boolean isBusy() {
        return ((Boolean) this.busy.getValue()).booleanValue();
    }

    public final void setHideAllowed(boolean allowed) {
        this.hideAllowed.setValue(Boolean.valueOf(allowed));
    }

    /**
     * Returns true whenever a request exists, even when it stays open because a task is busy
     * or hiding is disallowed. The event then counts as consumed.
     */
    public final boolean tryDismiss() {
        DialogState currentRequest = currentRequest();
        if (currentRequest == null) {
            return false;
        }
        // onDismiss runs after the request is cleared, so the callback already sees no active
        // request.
        if (!isBusy() && ((Boolean) this.hideAllowed.getValue()).booleanValue()) {
            dismiss();
            currentRequest.onDismiss.invoke();
        }
        return true;
    }

    /**
     * Publishes a Page in dialogState. Unlike showRequest, it neither bumps requestCounter nor
     * touches hideAllowed or the IME.
     */
    public final void showDialog(String title, boolean backHidden, int destination, ComposableLambda content) {
        title.getClass();
        Page page = new Page();
        page.title = title;
        page.back = backHidden;
        page.destination = destination;
        page.content = content;
        VarHandle.storeStoreFence();
        this.dialogState.setValue(page);
    }

    /**
     * Compose body for the holder. It remembers a ThemeScheme on first composition and provides it
     * around a ContentAction bound to this holder. When a restart scope exists, another
     * ContentAction becomes its update block.
     */
    public final void content(int changed, ComposeComposer composer) {
        composer.startRestartGroup(114280119);
        // The caller's flags are merged with 4 when this holder instance changed and with 2 when
        // it did not. Example: changed 0 gives 2 or 6, and both mask with 3 to 2, so the second
        // argument to shouldExecute is false.
        int bit = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(bit & 1, (bit & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // SharedPool.POOL is the marker rememberedValue returns for a slot that holds nothing
            // yet.
            if (remembered == SharedPool.POOL) {
                // Theme state is created once and remembered across recompositions.
                ColorSystem colorSpec = ColorSystem.MonetSystem;
                Theme staticScheme = ThemeLocal.defaultScheme();
                long color0 = RuleInit.colorLong(4280777463L);
                long color1 = ColorValue.NEUTRAL;
                long color2 = RuleInit.colorLong(4278219741L);
                long color3 = RuleInit.colorLong(4288268273L);
                long color4 = RuleInit.colorLong(4293993762L);
                long color5 = RuleInit.colorLong(4281206275L);
                long color6 = RuleInit.colorLong(4294957782L);
                long color7 = RuleInit.colorLong(4280630884L);
                long color8 = RuleInit.colorLong(4284971411L);
                long color9 = RuleInit.colorLong(4280630884L);
                long color10 = RuleInit.colorLong(4284971155L);
                long color11 = RuleInit.colorLong(4282669180L);
                long color12 = RuleInit.colorLong(4281569252L);
                long color13 = RuleInit.colorLong(4283453520L);
                long color14 = RuleInit.colorLong(4282598211L);
                long color15 = RuleInit.colorLong(4292467161L);
                long color16 = RuleInit.colorLong(4282335039L);
                long color17 = RuleInit.colorLong(4286151033L);
                long color18 = RuleInit.colorLong(4282400832L);
                long color19 = RuleInit.colorLong(4285559152L);
                long color20 = RuleInit.colorLong(4282598211L);
                long color21 = RuleInit.colorLong(4286348412L);
                long color22 = RuleInit.colorLong(4283387727L);
                long color23 = RuleInit.colorLong(4287993237L);
                long color24 = RuleInit.colorLong(4281023316L);
                long color25 = RuleInit.colorLong(4282878207L);
                long color26 = RuleInit.colorLong(4283453520L);
                long color27 = RuleInit.colorLong(4280558628L);
                long color28 = RuleInit.colorLong(3875536895L);
                long color29 = RuleInit.colorLong(4286086806L);
                long base = ColorValue.BASE;
                long color30 = RuleInit.colorLong(4294111986L);
                long color31 = RuleInit.colorLong(4280558628L);
                long color32 = RuleInit.colorLong(3439329279L);
                long color33 = RuleInit.colorLong(2164260863L);
                long color34 = RuleInit.colorInt(1728053247);
                long color35 = RuleInit.colorLong(4284900966L);
                long color36 = RuleInit.colorLong(4280558628L);
                long color37 = RuleInit.colorLong(3875536895L);
                long color38 = RuleInit.colorLong(4285756275L);
                long color39 = RuleInit.colorLong(4280558628L);
                long color40 = RuleInit.colorLong(4284900966L);
                long color41 = RuleInit.colorLong(4281150765L);
                long color42 = RuleInit.colorLong(4293519849L);
                long color43 = RuleInit.colorLong(4282400832L);
                long color44 = RuleInit.colorLong(4281940281L);
                long fadedBase = ColorValue.withAlpha(base, 0.6f);
                long color45 = RuleInit.colorInt(1299876518);
                long color46 = RuleInit.colorLong(4284328703L);
                long color47 = RuleInit.colorInt(654311423);
                // Theme takes its colour values by position; color1 fills several slots, and
                // fadedBase is base with alpha 0.6.
                Theme colors = new Theme(color0, color1, color2, color3, color4, color1, color5, color6, color7, color8, color9, color10, color11, color12, color1, color13, color1, color14, color15, color16, color17, color18, color19, color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, base, color30, color31, color32, color33, color34, color35, color36, color37, color38, color39, color40, color41, color42, color43, color44, fadedBase, color45, color46, color47);
                TonalSpec contrastLevel = TonalSpec.Spec2021;
                TonalVariant paletteKeyColor = TonalVariant.TonalSpot;
                ThemeScheme themeSchema = new ThemeScheme();
                remembered = themeSchema;
                // Each scheme property gets its own mutable state, with keyColor and overrides
                // starting as null.
                themeSchema.colorSystem = ComposeStates.mutableStateOf(colorSpec);
                themeSchema.defaultColors = ComposeStates.mutableStateOf(staticScheme);
                themeSchema.colors = ComposeStates.mutableStateOf(colors);
                themeSchema.keyColor = ComposeStates.mutableStateOf(null);
                themeSchema.spec = ComposeStates.mutableStateOf(contrastLevel);
                themeSchema.variant = ComposeStates.mutableStateOf(paletteKeyColor);
                themeSchema.overrides = ComposeStates.mutableStateOf(null);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            ThemeScheme themeSchema = (ThemeScheme) remembered;
            ContentAction content = new ContentAction(2);
            content.holder = this;
            VarHandle.storeStoreFence();
            // The content lambda, which holds this holder, is passed to provideTheme through
            // rememberLambda under a fixed key.
            ComposeStates.provideTheme(themeSchema, null, ObjectUtils.rememberLambda(863785127, content, composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope can be null, and the update block is only attached when one is
        // returned.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContentAction block = new ContentAction(3);
            block.holder = this;
            VarHandle.storeStoreFence();
            endRestartGroup.onUpdate = block;
        }
    }
}
