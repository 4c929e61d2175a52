// Stand-in for a Compose library class under the obfuscated name om1.
package unnamed;

public class om1 {
}
