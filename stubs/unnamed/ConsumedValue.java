// Stand-in for library value type of an unused consumer interface (renamed ConsumedValue).
package unnamed;

public class ConsumedValue {
}
