// Stand-in for Kotlin Function3.
package unnamed;

public interface Lambda3 {
}
