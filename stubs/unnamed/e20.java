// Stand-in for a Compose library class under the obfuscated name e20.
package unnamed;

public class e20 {
    public static Object d;
}
