// Stand-in for a Compose inline int value box (saver restore).
package unnamed;

public class IntCode {
    public IntCode(int value) {
    }
}
