// Stand-in for a Compose library class under the obfuscated name yu.
package unnamed;

public class yu {
}
