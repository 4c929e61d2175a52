// Stand-in for Compose Indication (obfuscated re0).
package unnamed;

public class re0 {
}
