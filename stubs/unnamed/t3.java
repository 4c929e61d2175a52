// Stand-in for Compose animation object (obfuscated t3).
package unnamed;

public class t3 {
    public Object d;
    public Object e;
}
