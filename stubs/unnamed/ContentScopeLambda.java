// Stand-in for library text-field decoration lambda.
package unnamed;

public class ContentScopeLambda {
    public Object textStyle;
    public Object inputOptions;
    public Object minLines;
    public Object maxLines;
    public Object singleLine;
    public Object transformation;
    public Object fieldState;
    public Object interactionSource;
    public Object modifier;
    public Object innerModifier;
    public Object fieldModifier;
    public Object overlayModifier;
    public Object cursorBrush;
    public Object selectionState;
    public Object enabled;
    public Object scrollState;
    public Object layoutCallback;
    public Object onTextLayout;
    public Object focusHandler;
    public Object scope;
}
