// Stand-in for Compose Constraints (obfuscated vq).
package unnamed;

public class vq {
    public Object a;
}
