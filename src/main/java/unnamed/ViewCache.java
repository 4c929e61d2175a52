/*
 * Holder of a single raw HashMap field named entries, with no logic.
 */
package unnamed;

import java.util.HashMap;

public final class ViewCache {

    public HashMap entries;

}
