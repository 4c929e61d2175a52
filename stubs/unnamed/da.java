// Stand-in for Compose State/value provider (d() getter) (obfuscated da).
package unnamed;

public class da {
    public Object d() { return null; }
}
