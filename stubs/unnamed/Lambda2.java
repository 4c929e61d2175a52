// Stand-in for Kotlin Function2.
package unnamed;

public interface Lambda2 {
}
