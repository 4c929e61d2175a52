// Stand-in for Compose LocalDensity key holder.
package unnamed;

public class LocalDensity {
    public static Object h;
}
