// Stand-in for Compose State<Float> (obfuscated n71).
package unnamed;

public class n71 {
    public float g() { return 0f; }
}
