// Stand-in for library helper (renamed ComposeLayouts).
package unnamed;

public class ComposeLayouts {
}
