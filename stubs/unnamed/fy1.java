// Stand-in for Compose TextFieldSelectionManager (obfuscated fy1).
package unnamed;

public class fy1 {
}
