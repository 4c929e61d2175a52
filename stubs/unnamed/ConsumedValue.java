// Stand-in for library value type of an unused consumer interface.
package unnamed;

public class ConsumedValue {
}
