// Stand-in for Kotlin's Function1 (renamed FloatMapper).
package unnamed;

public interface FloatMapper {
    Object invoke(Object value);
}
