// Stand-in for Compose foundation UndoManager.Entry (linked history node); also unused TagManager field type.
package unnamed;

public class DialogState2 {
    public Object value;
    public DialogState2 next;
    public DialogState2(int p0, DialogState2 p1, TextEntry p2) { next = p1; value = p2; }
}
