// Stand-in for Kotlin Function1 (obfuscated e90).
package unnamed;

public interface e90 {
    Object i(Object a);
}
