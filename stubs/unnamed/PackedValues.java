// Stand-in for Compose packed float-pair equality.
package unnamed;

public class PackedValues {
}
