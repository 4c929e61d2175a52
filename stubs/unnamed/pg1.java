// Stand-in for a Compose library class under the obfuscated name pg1.
package unnamed;

public class pg1 {
}
