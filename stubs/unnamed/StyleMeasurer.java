// Stand-in for Compose text paragraph measurer.
package unnamed;

public class StyleMeasurer {
}
