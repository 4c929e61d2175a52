// Stand-in for Compose FontWeight.
package unnamed;

public class FontWeightValue {
    public static FontWeightValue EMPHASIZED;
}
