// Stand-in for the hidden-API bypass's set of exempted signature prefixes.
package unnamed;

import java.util.HashSet;

public class HiddenApiExemptions {
    public static final HashSet<String> prefixes = new HashSet<>();
}
