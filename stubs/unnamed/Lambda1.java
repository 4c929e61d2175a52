// Stand-in for Kotlin Function1.
package unnamed;

public interface Lambda1 {
}
