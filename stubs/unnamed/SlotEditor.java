// Stand-in for Compose SlotWriter.
package unnamed;

public class SlotEditor {
}
