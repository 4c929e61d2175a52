// Stand-in for Compose Selectable (selection bounds source).
package unnamed;

public class ez0 {
    public xk1 d() { return null; }
}
