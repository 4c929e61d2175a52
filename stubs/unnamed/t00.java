// Stand-in for a Compose library class under the obfuscated name t00.
package unnamed;

public class t00 {
}
