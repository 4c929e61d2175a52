package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final PointerEventData DefaultPointerData = new PointerEventData(PointerDefaults.DEFAULT, null);

    public static final Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        // Appends the pointer-input element after the existing chain, keyed on key1, with no second
        // key.
        return modifier.then(new PointerInputElement(key1, null, pointerInputEventHandler, 6));
    }
}
