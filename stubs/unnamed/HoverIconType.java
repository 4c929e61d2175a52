// Stand-in for Compose PointerIcon.
package unnamed;

public class HoverIconType {
    public int type;
}
