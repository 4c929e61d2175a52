// Stand-in for Compose MeasurePassDelegate.
package unnamed;

public class MeasurePass {
}
