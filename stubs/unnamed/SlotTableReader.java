// Stand-in for Compose SlotReader.
package unnamed;

public class SlotTableReader {
}
