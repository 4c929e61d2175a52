// Stand-in for a Compose library class under the obfuscated name s42.
package unnamed;

public class s42 {
    public static int a;
}
