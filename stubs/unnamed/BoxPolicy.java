// Stand-in for Compose Box MeasurePolicy.
package unnamed;

public class BoxPolicy {
}
