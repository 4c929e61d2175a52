// Stand-in for Compose text SelectionAdjustment.
package unnamed;

public interface AdjustmentMode {
}
