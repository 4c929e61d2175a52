// Stand-in for miuix dialog defaults.
package unnamed;

public class DialogDefaults {
    public static LayoutElement LAYOUT;
}
