// Stand-in for Compose Offset (boxed) (obfuscated t31).
package unnamed;

public class t31 {
}
