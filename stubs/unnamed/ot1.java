// Stand-in for a Compose library class under the obfuscated name ot1.
package unnamed;

public class ot1 {
}
