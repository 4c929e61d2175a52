// Stand-in for a Compose library class under the obfuscated name wh.
package unnamed;

public class wh {
}
