// Stand-in for Compose AndroidPathMeasure.
package unnamed;

public class PathMeasurer {
}
