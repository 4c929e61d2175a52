// Stand-in for Compose ImeOptions.
package unnamed;

public class ListOptions {
}
