// Stand-in for Compose Density (obfuscated jv).
package unnamed;

public class jv {
}
