// Stand-in for Compose Row/Column measure policy (placement) (renamed AlignedRowPolicy).
package unnamed;

public class AlignedRowPolicy {
    public BoxAlign verticalAlignment;
}
