// Stand-in for Compose ComposerImpl (obfuscated aa0).
package unnamed;

public class aa0 {
}
