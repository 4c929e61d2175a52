// Stand-in for Compose ui-graphics AndroidCanvas empty canvas holder.
package unnamed;

public class CanvasDefaults {
    public static final android.graphics.Canvas emptyCanvas = new android.graphics.Canvas();
}
