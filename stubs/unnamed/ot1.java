// Stand-in for a Compose library class under the obfuscated name ot1.
package unnamed;

public class ot1 {
    public static wx0 a(r30 p0, t32 p1, PointerInputEventHandler p2) { return null; }
}
