// Stand-in for Compose ui-graphics ColorSpaces constants.
package unnamed;

public class ColorSpaceRegistry {
    public static ColorSpaceInfo defaultSpace;
    public static ColorSpaceInfo pairedSpace;
}
