// Stand-in for Compose text SelectionAdjustment (renamed AdjustmentMode).
package unnamed;

public interface AdjustmentMode {
}
