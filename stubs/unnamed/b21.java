// Stand-in for a Compose library class under the obfuscated name b21.
package unnamed;

public class b21 {
}
