// Stand-in for Kotlin Triple (obfuscated d32).
package unnamed;

public class d32 {
    public Object d;
    public Object e;
    public Object f;
}
