// Stand-in for Compose LayoutWeightElement (obfuscated ok0).
package unnamed;

public class ok0 {
}
