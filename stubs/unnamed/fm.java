// Stand-in for a Compose library class under the obfuscated name fm.
package unnamed;

public class fm {
}
