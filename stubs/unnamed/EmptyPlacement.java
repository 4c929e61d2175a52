// Stand-in for Compose empty placement lambda.
package unnamed;

public class EmptyPlacement {
    public static Object d;
}
