// Stand-in for a Compose/Kotlin library helper (TextFieldGeometry).
package unnamed;

public class TextFieldGeometry {
}
