// Stand-in for Compose HandleState enum.
package unnamed;

public class TextHandleState {
    public static Object None;
}
