// Stand-in for Compose ColumnScope (obfuscated jn).
package unnamed;

public class jn {
}
