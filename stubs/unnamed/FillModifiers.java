// Stand-in for Compose foundation fillMaxWidth modifier.
package unnamed;

public class FillModifiers {
    public static FillModifier FILL_WIDTH;
}
