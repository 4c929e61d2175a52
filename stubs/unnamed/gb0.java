// Stand-in for Compose HandleState enum.
package unnamed;

public class gb0 {
    public static Object None;
}
