// Stand-in for a Compose library class under the obfuscated name up.
package unnamed;

public class up {
    public static yw1 a;
}
