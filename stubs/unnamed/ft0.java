// Stand-in for Compose Measurable.
package unnamed;

public class ft0 {
    public p91 e(Object p0) { return null; }
}
