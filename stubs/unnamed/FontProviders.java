// Stand-in for library helper (renamed FontProviders).
package unnamed;

import android.content.Context;

public class FontProviders {
    public static ProviderResult query(Context p0) { return null; }
}
