// Stand-in for Compose node presence check.
package unnamed;

public class NodeChecks {
}
