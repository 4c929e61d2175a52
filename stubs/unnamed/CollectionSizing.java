// Stand-in for Kotlin MapsKt.mapCapacity.
package unnamed;

public class CollectionSizing {
    public static int mapCapacity(int p0) { return p0 < 0 ? p0 : p0 < 3 ? p0 + 1 : p0 < (1 << 30) ? (int) (p0 / 0.75f + 1f) : Integer.MAX_VALUE; }
}
