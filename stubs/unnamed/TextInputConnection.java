// Stand-in for emoji2 / InputConnection wrapper.
package unnamed;

public class TextInputConnection {
    public void beginBatchEdit() { }
    public void endBatchEdit() { }
}
