// Stand-in for androidx.collection ScatterMap constants (EMPTY_GROUP).
package unnamed;

public class ScatterMaps {
    public static long[] EMPTY_GROUP;
}
