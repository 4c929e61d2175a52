// Stand-in for Compose ValueHolder (locals map value).
package unnamed;

public class MapValue {
}
