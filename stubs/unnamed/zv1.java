// Stand-in for a Compose library class under the obfuscated name zv1.
package unnamed;

public class zv1 {
}
