// Stand-in for Compose ui-graphics AndroidImageBitmap asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public class BitmapAccess {
    public static Bitmap asAndroidBitmap(BitmapImage p0) { return null; }
}
