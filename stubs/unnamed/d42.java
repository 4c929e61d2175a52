// Stand-in for a Compose library class under the obfuscated name d42.
package unnamed;

public class d42 {
}
