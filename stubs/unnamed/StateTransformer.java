// Stand-in for library transform(Object) function.
package unnamed;

public interface StateTransformer {
    Object transform(Object value);
}
