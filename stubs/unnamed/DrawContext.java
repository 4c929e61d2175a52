// Stand-in for Compose DrawContext.
package unnamed;

public interface DrawContext {
}
