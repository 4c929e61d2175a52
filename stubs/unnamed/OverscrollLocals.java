// Stand-in for Compose LocalOverscrollConfiguration holder.
package unnamed;

public class OverscrollLocals {
    public static final Object LOCAL_OVERSCROLL_CONFIG = new Object();
}
