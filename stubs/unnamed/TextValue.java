// Stand-in for Compose TextFieldValue.
package unnamed;

public class TextValue {
}
