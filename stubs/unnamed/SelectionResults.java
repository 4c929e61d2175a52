// Stand-in for Compose TextFieldValue.
package unnamed;

public class SelectionResults {
    public long selection;
}
