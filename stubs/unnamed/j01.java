// Stand-in for Compose MutableVector (obfuscated j01).
package unnamed;

public class j01 {
}
