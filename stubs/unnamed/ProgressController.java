// Stand-in for Compose MutableInteractionSource.
package unnamed;

public interface ProgressController {
    void emit(ProviderWrapper interaction);
    void attach(EmptyHost host);
}
