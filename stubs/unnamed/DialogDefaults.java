// Stand-in for miuix dialog defaults (renamed DialogDefaults).
package unnamed;

public class DialogDefaults {
    public static LayoutElement LAYOUT;
}
