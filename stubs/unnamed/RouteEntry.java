// Stand-in for library navigation entry (uncertain).
package unnamed;

public class RouteEntry {
}
