// Stand-in for Compose magnifier key holder.
package unnamed;

public class wl1 {
    public static ya a;
}
