// Stand-in for Compose PlatformParagraphStyle.
package unnamed;

public class PlatformParagraphFormat {
}
