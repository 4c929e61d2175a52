// Stand-in for Compose foundation fillMaxWidth modifier (renamed FillModifiers).
package unnamed;

public class FillModifiers {
    public static FillModifier FILL_WIDTH;
}
