// Stand-in for Compose TextRange (boxed packed start/end).
package unnamed;

public class RangeBox {
    public static final long ZERO = 0L;
    public final long packed;

    public RangeBox(long packed) { this.packed = packed; }
    public static RangeBox of(long packed) { return new RangeBox(packed); }
    public static boolean matches(long packed, RangeBox box) { return box != null && box.packed == packed; }
    public static boolean isCollapsed(long packed) { return (int) (packed >> 32) == (int) packed; }
}
