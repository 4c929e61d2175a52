// Stand-in for a Compose library class under the obfuscated name r92.
package unnamed;

public class r92 {
}
