// Stand-in for Compose text-input session field.
package unnamed;

public class ListSpec {
}
