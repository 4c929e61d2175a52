// Stand-in for Compose State/value provider (d() getter).
package unnamed;

public class ValueProvider {
    public Object d() { return null; }
}
