// Stand-in for Kotlin KFunction (function reference) (obfuscated t90).
package unnamed;

public interface t90 {
}
