// Stand-in for Compose AndroidComposeView (owner) (obfuscated z4).
package unnamed;

public class z4 {
    public vz0 s0;
}
