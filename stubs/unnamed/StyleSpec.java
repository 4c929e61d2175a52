// Stand-in for Compose SpanStyle.
package unnamed;

public class StyleSpec {
}
