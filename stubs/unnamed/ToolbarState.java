// Stand-in for Compose OffsetMapping (text field).
package unnamed;

public class ToolbarState {
    public int originalToTransformed(int offset) {
        return offset;
    }
}
