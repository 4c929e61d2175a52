// Stand-in for Compose Box MeasurePolicy (renamed BoxPolicy).
package unnamed;

public class BoxPolicy {
}
