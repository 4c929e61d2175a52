// Stand-in for Compose magnifier position lambda (merged) (obfuscated eu1).
package unnamed;

public class eu1 {
    public Object e;
    public Object f;
}
