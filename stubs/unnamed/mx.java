// Stand-in for Compose Dp (obfuscated mx).
package unnamed;

public class mx {
}
