// Stand-in for a Compose/Kotlin library helper (ScatterMaps).
package unnamed;

public class ScatterMaps {
    public static long[] EMPTY_GROUP;
}
