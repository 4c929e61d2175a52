// Stand-in for Compose runtime updateChangedFlags and paragraph factory.
package unnamed;

public class ComposeSupport {
    public static int updateFlags(int p0) { return p0; }
    public static TextLayout createParagraph(TextIntrinsicsImpl p0, Object p1, int p2, int p3) { return null; }
}
