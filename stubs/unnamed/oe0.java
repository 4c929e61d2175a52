// Stand-in for Compose indication instance (obfuscated oe0).
package unnamed;

public class oe0 {
}
