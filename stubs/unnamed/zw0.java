// Stand-in for library offsets host (overscroll offsets) (obfuscated zw0).
package unnamed;

public class zw0 {
}
