// Stand-in for a Compose library class under the obfuscated name s10.
package unnamed;

public class s10 {
}
