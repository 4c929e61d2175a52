// Stand-in for a Compose library class under the obfuscated name m5.
package unnamed;

public class m5 {
}
