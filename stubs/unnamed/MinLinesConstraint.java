// Stand-in for Compose MinLinesConstrainer (plain: no text is measured, so constraints pass through).
package unnamed;

public class MinLinesConstraint {
    public long constrain(int minLines, long constraints) {
        return constraints;
    }
}
