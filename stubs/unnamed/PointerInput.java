// Stand-in for Compose Modifier.pointerInput.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class PointerInput {
    /**
     * Returns null, where Compose's pointerInput always returns a modifier with the handler added.
     */
    public static ComposeModifier a(FillSizeElement p0, UnitValue p1, PointerInputEventHandler p2) { return null; }
}
