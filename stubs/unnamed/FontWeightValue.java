// Stand-in for Compose FontWeight (renamed FontWeightValue).
package unnamed;

public class FontWeightValue {
    public static FontWeightValue EMPHASIZED;
}
