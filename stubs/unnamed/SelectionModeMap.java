// Stand-in for a Compose/Kotlin library helper (SelectionModeMap).
package unnamed;

public class SelectionModeMap {
    public static Object SWITCH_MAP;
}
