// Stand-in for a Compose/Kotlin library helper (StateFactory).
package unnamed;

public class StateFactory {
    public static Object mutableStateOf(String p0) { return null; }
}
