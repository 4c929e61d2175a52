// Stand-in for Compose AlignmentLine.
package unnamed;

public abstract class AlignmentLine {
}
