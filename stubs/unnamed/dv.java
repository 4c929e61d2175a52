// Stand-in for Compose DelegatingNode (obfuscated dv).
package unnamed;

public class dv extends vx0 {
    public vx0 s;
}
