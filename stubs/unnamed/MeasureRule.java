// Stand-in for Compose box MeasurePolicy.
package unnamed;

public class MeasureRule {
}
