// Stand-in for Compose State (offset Dp) (obfuscated nr1).
package unnamed;

public class nr1 {
    public Object getValue() { return null; }
}
