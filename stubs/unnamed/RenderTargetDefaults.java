// Stand-in for androidx.collection empty IntObjectMap holder.
package unnamed;

public class RenderTargetDefaults {
    public static final RenderTarget EMPTY = new RenderTarget();
}
