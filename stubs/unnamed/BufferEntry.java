// Stand-in for Compose graphics-layer buffer entry (renamed BufferEntry).
package unnamed;

public class BufferEntry {
}
