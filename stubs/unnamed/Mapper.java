// Stand-in for a Compose drag mapper (position to offset, then adjusted offset).
package unnamed;

public interface Mapper {
    float project(long position);

    float adjust(float offset);
}
