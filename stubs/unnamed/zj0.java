// Stand-in for a Compose library class under the obfuscated name zj0.
package unnamed;

public class zj0 {
    public static hq V;
}
