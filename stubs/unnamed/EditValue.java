// Stand-in for Compose TextFieldValue (renamed EditValue).
package unnamed;

public class EditValue {
    public Object selection;
    public EditValue() {}
    public EditValue(StyledText p0, long p1, ez1 p2) {}
}
