// Stand-in for Kotlin Function1 (renamed Function1).
package unnamed;

public interface Function1 {
}
