// Stand-in for Compose text EditingBuffer.
package unnamed;

public class EditBuffer {
    public StringBuilder buffer;
    /**
     * Always null: this stub tracks no composition, unlike the real buffer.
     */
    public PackedTextRange getComposition() { return null; }
    public int selectionStart;
    public int selectionEnd;
    public void delete(int p0, int p1) { int n = p1 - p0; buffer.delete(p0, p1); selectionStart = selectionStart <= p0 ? selectionStart : Math.max(p0, selectionStart - n); selectionEnd = selectionEnd <= p0 ? selectionEnd : Math.max(p0, selectionEnd - n); }
    public void replace(int p0, int p1, String p2) { buffer.replace(p0, p1, p2); selectionStart = selectionEnd = p0 + p2.length(); }
}
