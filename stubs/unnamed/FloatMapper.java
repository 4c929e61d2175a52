// Stand-in for Kotlin's Function1 (renamed FloatMapper).
package unnamed;

public interface FloatMapper extends ValueCallback {
    Object invoke(Object value);
}
