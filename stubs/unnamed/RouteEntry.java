// Stand-in for a library navigation entry (its route's path).
package unnamed;

public class RouteEntry {
    public RouteEntry route;
    public String path;
}
