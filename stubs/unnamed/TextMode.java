// Stand-in for Compose text layout mode default.
package unnamed;

public enum TextMode {
    DEFAULT;
}
