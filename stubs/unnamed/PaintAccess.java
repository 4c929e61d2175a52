// Stand-in for Compose Paint.asFrameworkPaint.
package unnamed;

public class PaintAccess {
}
