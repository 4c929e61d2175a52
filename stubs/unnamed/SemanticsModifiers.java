// Stand-in for a Compose/Kotlin library helper (SemanticsModifiers).
package unnamed;

public class SemanticsModifiers {
}
