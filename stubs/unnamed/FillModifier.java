// Stand-in for Compose FillElement (fillMaxWidth/Size) (renamed FillModifier).
package unnamed;

public class FillModifier {
}
