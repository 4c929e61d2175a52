// Stand-in for Compose AlignmentLine (renamed AlignmentLine).
package unnamed;

public abstract class AlignmentLine {
}
