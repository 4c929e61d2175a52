// Stand-in for Compose TextLinkStyles (4 styles).
package unnamed;

public class StyleQuad {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
}
