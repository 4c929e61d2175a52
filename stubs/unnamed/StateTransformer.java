// Stand-in for Compose Saver (save as resolve, restore as transform).
package unnamed;

public interface StateTransformer {
    Object transform(Object value);
    Object resolve(StateKey key, Object value);
}
