// Stand-in for Compose TextLayoutResultProxy (plain: no decoration box offset).
package unnamed;

public class LayoutHolder {
    public TextLayout layout;

    public long toInnerPosition(long position) {
        return position;
    }
}
