// Stand-in for Compose BoxWithConstraintsScope (obfuscated ci).
package unnamed;

public class ci {
}
