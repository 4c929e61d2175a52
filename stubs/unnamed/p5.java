// Stand-in for a Compose library class under the obfuscated name p5.
package unnamed;

public class p5 {
}
