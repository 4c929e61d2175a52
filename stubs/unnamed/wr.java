// Stand-in for Kotlin Continuation (obfuscated wr).
package unnamed;

public interface wr {
}
