// Stand-in for a Compose keyed lookup in text layout data (plain: the data holds no keyed values).
package unnamed;

public final class Lookup {
    public static Object get(HolderData data, Object key) {
        return null;
    }
}
