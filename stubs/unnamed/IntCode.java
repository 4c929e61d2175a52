// Stand-in for Compose inline int value box (saver restore).
package unnamed;

public class IntCode {
}
