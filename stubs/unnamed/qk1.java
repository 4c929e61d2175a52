// Stand-in for Compose TextLayoutResult (selection) (obfuscated qk1).
package unnamed;

public class qk1 {
}
