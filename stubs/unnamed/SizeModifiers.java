// Stand-in for a Compose/Kotlin library helper (SizeModifiers).
package unnamed;

public class SizeModifiers {
}
