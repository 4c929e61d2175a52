// Stand-in for Compose magnifier key holder (obfuscated wl1).
package unnamed;

public class wl1 {
    public static ya a;
}
