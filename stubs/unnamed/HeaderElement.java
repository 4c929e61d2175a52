// Stand-in for Compose text-input EditCommand.
package unnamed;

public class HeaderElement {
}
