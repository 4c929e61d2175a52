// Stand-in for a Compose library class under the obfuscated name yo.
package unnamed;

public class yo {
    public static Object f;
}
