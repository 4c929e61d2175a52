// Stand-in for Compose text KeyMapping.
package unnamed;

public interface KeyEventMapper {
}
