// Stand-in for Compose FillElement (fillMaxSize) (obfuscated r30).
package unnamed;

public class r30 {
}
