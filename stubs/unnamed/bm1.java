// Stand-in for Compose text SelectionManager (magnifier) (obfuscated bm1).
package unnamed;

public class bm1 {
}
