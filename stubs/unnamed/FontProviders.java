// Stand-in for AndroidX core FontsContractCompat provider query.
package unnamed;

import android.content.Context;

public class FontProviders {
    public static ProviderResult query(Context p0) { return null; }
}
