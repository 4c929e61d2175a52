// Stand-in for a Compose library class under the obfuscated name wl1.
package unnamed;

public class wl1 {
    public static ya a;
}
