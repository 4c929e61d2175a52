// Stand-in for Kotlin EmptyList holder (renamed EmptyCollections).
package unnamed;

public class EmptyCollections {
    public static ValueList EMPTY_LIST;
}
