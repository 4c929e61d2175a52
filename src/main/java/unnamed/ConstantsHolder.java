/*
 * Holds one shared composition key, created once when the class loads from a DefaultValueFactory.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final CompositionKey defaults = CompositionKeys.create(new DefaultValueFactory(15));
}
