// Stand-in for Kotlin Function3 (obfuscated j90).
package unnamed;

public interface j90 {
}
