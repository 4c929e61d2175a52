// Stand-in for Compose SpanStyle.
package unnamed;

public class StyleSpec {
    public long fontSize;
}
