// Stand-in for Compose ImageVector.Builder (obfuscated zd0).
package unnamed;

public class zd0 {
}
