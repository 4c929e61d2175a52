// Stand-in for a Compose library class under the obfuscated name wq.
package unnamed;

public class wq {
}
