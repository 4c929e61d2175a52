// Stand-in for Compose FillElement (fillMaxWidth/Size).
package unnamed;

public class FillModifier {
}
