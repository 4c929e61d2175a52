// Stand-in for library helper (renamed EmptyCollections).
package unnamed;

public class EmptyCollections {
    public static ValueList EMPTY_LIST;
}
