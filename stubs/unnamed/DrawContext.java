// Stand-in for Compose DrawContext (renamed DrawContext).
package unnamed;

public interface DrawContext {
}
