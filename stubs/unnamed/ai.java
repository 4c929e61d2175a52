// Stand-in for Compose BoxScope (obfuscated ai).
package unnamed;

public class ai {
}
