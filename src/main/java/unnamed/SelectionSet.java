package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Members picked in the tag member editor: empty when adding apps, the tag's members when editing. */
public final class SelectionSet {
    public final LinkedHashSet<String> members = new LinkedHashSet<>();

    public SelectionSet(Set packages, boolean adding) {
        if (!adding) members.addAll(packages);
    }
}
