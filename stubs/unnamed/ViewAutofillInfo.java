// Stand-in for a Compose/Kotlin library helper (ViewAutofillInfo).
package unnamed;

public class ViewAutofillInfo {
}
