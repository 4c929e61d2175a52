// Stand-in for a Compose library class under the obfuscated name fn.
package unnamed;

public class fn {
    public static Object a;
}
