// Stand-in for a Compose library class under the obfuscated name wd0.
package unnamed;

public class wd0 {
}
