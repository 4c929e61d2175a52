// Stand-in for Compose State/value provider (d() getter).
package unnamed;

public class da {
    public Object d() { return null; }
}
