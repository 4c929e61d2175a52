// Stand-in for Compose PaddingValues.
package unnamed;

public class SectionHeader {
}
