// Stand-in for Compose ChangeList Operation.
package unnamed;

public abstract class SlotOperation {
}
