// Stand-in for Kotlin's Function1.
package unnamed;

public interface FloatMapper extends ValueCallback {
    Object invoke(Object value);
}
