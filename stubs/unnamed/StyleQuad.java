// Stand-in for Compose TextLinkStyles (4 styles).
package unnamed;

public class StyleQuad {
}
