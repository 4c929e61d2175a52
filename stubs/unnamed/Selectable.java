// Stand-in for Compose Selectable (selection bounds source).
package unnamed;

public class Selectable {
    public Selection d() { return null; }
}
