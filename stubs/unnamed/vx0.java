// Stand-in for Compose Modifier.Node (obfuscated vx0).
package unnamed;

public class vx0 {
}
