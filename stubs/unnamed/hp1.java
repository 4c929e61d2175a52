// Stand-in for a Compose library class under the obfuscated name hp1.
package unnamed;

public class hp1 {
    public static r30 c;
}
