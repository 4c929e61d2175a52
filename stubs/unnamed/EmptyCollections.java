// Stand-in for Kotlin EmptyList holder.
package unnamed;

public class EmptyCollections {
    public static ValueList EMPTY_LIST;
}
