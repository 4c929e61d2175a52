// Stand-in for library helper (renamed FillModifiers).
package unnamed;

public class FillModifiers {
    public static FillModifier FILL_WIDTH;
}
