// Stand-in for a Compose/Kotlin library helper (StringChecks).
package unnamed;

public class StringChecks {
}
