// Stand-in for a Compose library class under the obfuscated name d11.
package unnamed;

public class d11 {
}
