// Stand-in for Compose Row/Column measure policy (placement).
package unnamed;

public class AlignedRowPolicy {
    public BoxAlign verticalAlignment;
}
