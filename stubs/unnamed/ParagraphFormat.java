// Stand-in for Compose ParagraphStyle (0 and null mean unspecified).
package unnamed;

public class ParagraphFormat {
    public final int align, direction, lineBreak, hyphens;
    public final long lineHeight;
    public final IndentSpec indent;
    public final PlatformParagraphFormat platform;
    public final LineHeightSpec lineHeightStyle;
    public final MotionSpec motion;

    public ParagraphFormat(int align, int direction, long lineHeight, IndentSpec indent, PlatformParagraphFormat platform,
            LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec motion) {
        this.align = align; this.direction = direction; this.lineHeight = lineHeight; this.indent = indent; this.platform = platform;
        this.lineHeightStyle = lineHeightStyle; this.lineBreak = lineBreak; this.hyphens = hyphens; this.motion = motion;
    }

    public ParagraphFormat merge(ParagraphFormat o) {
        if (o == null) return this;
        // The other format's platform part replaces this one whole, where Compose merges two
        // platform styles field by field.
        return new ParagraphFormat(o.align != 0 ? o.align : align, o.direction != 0 ? o.direction : direction,
                o.lineHeight != 0 ? o.lineHeight : lineHeight, o.indent != null ? o.indent : indent,
                o.platform != null ? o.platform : platform, o.lineHeightStyle != null ? o.lineHeightStyle : lineHeightStyle,
                o.lineBreak != 0 ? o.lineBreak : lineBreak, o.hyphens != 0 ? o.hyphens : hyphens, o.motion != null ? o.motion : motion);
    }
}
