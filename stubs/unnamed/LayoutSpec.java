// Stand-in for Compose layout node's density/spec holder.
package unnamed;

public class LayoutSpec {
    public DensityInfo density;
}
