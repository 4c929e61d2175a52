// Stand-in for Compose MeasurePolicy (box) (obfuscated kt0).
package unnamed;

public class kt0 {
}
