// Stand-in for Compose Modifier.pointerInput.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class ot1 {
    public static wx0 a(r30 p0, UnitValue p1, PointerInputEventHandler p2) { return null; }
}
