// Stand-in for Compose EditingBuffer.
package unnamed;

public class TextEditBuffer {
    public Object selectionEnd;
    public Object text;
    public Object selectionStart;
    public void delete(int p0, Object p1) { }
}
