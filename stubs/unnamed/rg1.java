// Stand-in for Compose RowScope (obfuscated rg1).
package unnamed;

public class rg1 {
}
