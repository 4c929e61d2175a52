// Stand-in for Compose foundation glow overscroll factory.
package unnamed;

import android.content.Context;

public class GlowOverscrollFactory {
    public Context context;
    public DensityInfo density;
    public long glowColor;
    public InsetValues padding;
}
