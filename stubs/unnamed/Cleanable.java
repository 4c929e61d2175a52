// Stand-in for Compose DisposableEffectResult (renamed Cleanable).
package unnamed;

public interface Cleanable {
    void cleanup();
}
