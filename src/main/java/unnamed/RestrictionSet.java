/*
 * Holds two sets of package names: externally restricted ones and ones whose state is unknown.
 */
package unnamed;

import java.util.Set;

public final class RestrictionSet {
    public Set<String> externallyRestricted;
    public Set<String> unknownStates;
}
