// Stand-in for Compose empty placement lambda.
package unnamed;

public class e20 {
    public static Object d;
}
