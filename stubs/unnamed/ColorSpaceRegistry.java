// Stand-in for library helper (renamed ColorSpaceRegistry).
package unnamed;

public class ColorSpaceRegistry {
    public static ColorSpaceInfo defaultSpace;
    public static ColorSpaceInfo pairedSpace;
}
