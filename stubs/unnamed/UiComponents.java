// Stand-in for a Compose/Kotlin library helper (UiComponents).
package unnamed;

public class UiComponents {
}
