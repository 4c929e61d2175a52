// Stand-in for library helper (renamed CompositionKeys).
package unnamed;

public class CompositionKeys {
    public static CompositionKey create(DefaultValueFactory p0) { return null; }
}
