// Stand-in for Compose TextFieldSelectionManager.
package unnamed;

public class TextFieldState {
    public Object process(SuspendWrapper p0) { return null; }
    public TimeValue getCurrentDragPosition() { return null; }
    public AnnotatedString getTransformedText() { return null; }
    public MutableValue draggingHandle;
    public TextValue getFieldValue() { return null; }
    public SelectionHandle layoutState;
    public ToolbarState offsetMapping;
}
