// Stand-in for a Compose/Kotlin library helper (ViewCompatHelper).
package unnamed;

public class ViewCompatHelper {
}
