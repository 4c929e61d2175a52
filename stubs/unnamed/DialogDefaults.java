// Stand-in for library helper (renamed DialogDefaults).
package unnamed;

public class DialogDefaults {
    public static LayoutElement LAYOUT;
}
