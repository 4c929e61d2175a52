// Stand-in for library helper (renamed CanvasDefaults).
package unnamed;

public class CanvasDefaults {
    public static android.graphics.Canvas emptyCanvas = new android.graphics.Canvas();
}
