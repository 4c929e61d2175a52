// Stand-in for Compose vector/painter holder.
package unnamed;

public class zw1 {
    public Object c;
}
