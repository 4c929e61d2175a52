// Stand-in for AndroidX core FontsContractCompat TypefaceResult.
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public int resultCode;
    public Typeface typeface;
}
