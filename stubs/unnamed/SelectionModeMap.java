// Stand-in for Kotlin when-mapping table over the selection handle enum.
package unnamed;

public class SelectionModeMap {
    public static int[] SWITCH_MAP;
}
