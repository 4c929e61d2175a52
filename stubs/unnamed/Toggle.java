// Stand-in for a Compose/Kotlin library helper (Toggle).
package unnamed;

public class Toggle {
}
