// Stand-in for Compose graphics-layer entry buffer (renamed EntryBuffer).
package unnamed;

public class EntryBuffer {
    public BufferEntry[] entries;
    public Object count;
}
