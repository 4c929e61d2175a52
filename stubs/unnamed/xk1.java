// Stand-in for Compose Selection (start, end, handlesCrossed) (obfuscated xk1).
package unnamed;

public class xk1 {
}
