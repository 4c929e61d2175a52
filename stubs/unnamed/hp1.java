// Stand-in for Compose fillMaxSize element.
package unnamed;

public class hp1 {
    public static r30 c;
}
