// Stand-in for Compose graphics-layer entry buffer.
package unnamed;

public class EntryBuffer {
    public BufferEntry[] entries;
    public Object count;
}
