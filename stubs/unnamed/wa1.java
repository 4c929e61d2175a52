// Stand-in for Compose PointerInputChange (obfuscated wa1).
package unnamed;

public class wa1 {
    public Object c;
}
