// Stand-in for Compose LocalDensity key holder.
package unnamed;

public class jq {
    public static Object h;
}
