// Stand-in for Compose vector PathNode.MoveTo (obfuscated a81).
package unnamed;

public class a81 {
    public a81(float p0, float p1) {
    }
}
