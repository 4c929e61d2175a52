// Stand-in for AppCompat popup anchor metrics.
package unnamed;

public class ListMetrics {
}
