// Stand-in for Compose vector/painter holder.
package unnamed;

public class PainterHolder {
    public Object c;
}
