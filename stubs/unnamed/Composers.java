// Stand-in for library helper (renamed Composers).
package unnamed;

public class Composers {
    public static EmptyMarker EMPTY = SharedPool.POOL;
}
