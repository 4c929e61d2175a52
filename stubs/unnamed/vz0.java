// Stand-in for Compose MutableVector (listener list) (obfuscated vz0).
package unnamed;

public class vz0 {
}
