// Stand-in for Compose Box MeasurePolicy (renamed ArrowBarText).
package unnamed;

public class ArrowBarText {
}
