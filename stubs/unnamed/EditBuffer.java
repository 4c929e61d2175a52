// Stand-in for Compose text EditingBuffer (renamed EditBuffer).
package unnamed;

public class EditBuffer {
    public Object buffer;
    public void getComposition() {}
    public int selectionStart;
    public int selectionEnd;
    public void delete(int p0, Object p1) {}
}
