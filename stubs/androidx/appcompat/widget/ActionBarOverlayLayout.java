// Stand-in for AppCompat ActionBarOverlayLayout (renamed ActionBarOverlayLayout).
package androidx.appcompat.widget;

public class ActionBarOverlayLayout {
    public void g() {}
    public Object z;
    public Object A;
    public Object g;
}
