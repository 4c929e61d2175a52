// Stand-in for Compose RowMeasurePolicy (obfuscated qg1).
package unnamed;

public class qg1 {
}
