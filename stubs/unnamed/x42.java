// Stand-in for a Compose library class under the obfuscated name x42.
package unnamed;

public class x42 {
}
