// Stand-in for Compose node presence check.
package unnamed;

public class NodeChecks {
    public static boolean isPresent(Object found) { return found != null; }
}
