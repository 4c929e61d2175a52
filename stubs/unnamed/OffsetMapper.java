// Stand-in for Compose OffsetMapping.
package unnamed;

public interface OffsetMapper {
}
