// Stand-in for Compose TextFieldValue.
package unnamed;

public class EditValue {
    public long selection;
    public EditValue(StyledText p0, long p1, PackedTextRange p2) {}
}
