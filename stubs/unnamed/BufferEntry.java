// Stand-in for Compose graphics-layer buffer entry.
package unnamed;

public class BufferEntry {
}
