// Stand-in for Compose KeyboardOptions.
package unnamed;

public class InputOptions {
}
