// Stand-in for Compose RowScope/BoxScope (obfuscated ra).
package unnamed;

public class ra {
}
