// Stand-in for Kotlin Function4.
package unnamed;

public interface Lambda4 {
}
