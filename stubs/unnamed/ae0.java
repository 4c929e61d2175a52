// Stand-in for Compose ImageVector (obfuscated ae0).
package unnamed;

public class ae0 {
}
