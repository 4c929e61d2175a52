// Stand-in for AndroidX core/appcompat typeface receiver.
package unnamed;

import android.graphics.Typeface;

public class FontReceiver {
    public void setTypeface(Typeface p0) {}
}
