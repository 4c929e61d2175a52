// Stand-in for Compose DelegatingNode (obfuscated dv).
package unnamed;

public class dv {
}
