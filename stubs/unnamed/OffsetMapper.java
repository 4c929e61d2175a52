// Stand-in for Compose OffsetMapping.
package unnamed;

public interface OffsetMapper {
    int map(int offset);
}
