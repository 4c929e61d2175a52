// Stand-in for Kotlin text StringsKt facade.
package unnamed;

public abstract class TextFacade {
}
