// Stand-in for library statics kept in one class (Compose lazyGrid and text handles, Kotlin's abstract map base).
package unnamed;

public abstract class RootShell {
    public static void unsupported() { throw new UnsupportedOperationException(); }
    public static boolean isHandleShown(SelectionTools tools, boolean start) { return false; }
    public static void lazyGrid(Object cells, Object modifier, Object state, Object contentPadding, Object vertical, Object horizontal,
            Object fling, boolean userScroll, Object overscroll, FloatMapper content, Object composer, int changed) {}
}
