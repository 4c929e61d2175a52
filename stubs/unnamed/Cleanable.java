// Stand-in for Compose DisposableEffectResult.
package unnamed;

public interface Cleanable {
    void cleanup();
}
