// Stand-in for a Compose/Kotlin library helper (Vectors).
package unnamed;

public class Vectors {
    public static float getX(long p0) { return 0f; }
    public static float getY(long p0) { return 0f; }
}
