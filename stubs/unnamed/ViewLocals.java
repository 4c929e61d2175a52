// Stand-in for Compose LocalView.
package unnamed;

public class ViewLocals {
    public static Object LOCAL_VIEW;
}
