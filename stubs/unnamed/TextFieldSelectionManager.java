// Stand-in for Compose TextFieldSelectionManager.
package unnamed;

public class TextFieldSelectionManager {
    public Object A;
    public void f() { }
    public void p() { }
    public void t(boolean p0) { }
    public void d(Object p0) { }
    public void h(boolean p0) { }
    public void q(Object p0) { }
}
