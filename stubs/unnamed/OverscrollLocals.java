// Stand-in for Compose LocalOverscrollConfiguration holder.
package unnamed;

public class OverscrollLocals {
}
