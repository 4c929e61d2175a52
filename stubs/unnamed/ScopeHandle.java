// Stand-in for Compose text field scope field.
package unnamed;

public class ScopeHandle {
}
