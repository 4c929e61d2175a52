// Stand-in for Compose merged lambda (magnifier position) (obfuscated l4).
package unnamed;

public class l4 {
}
