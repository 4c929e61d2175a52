// Stand-in for Compose foundation Box measure-policy factory.
package unnamed;

public class Boxes {
    public static BoxPolicy policy(Object p0, boolean p1) { return null; }
    public static BoxPolicy boxPolicy(Object p0, boolean p1) { return null; }
    public static ColumnPolicy rememberPolicy(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
}
