// Stand-in for a Compose library class under the obfuscated name wt.
package unnamed;

public class wt {
}
