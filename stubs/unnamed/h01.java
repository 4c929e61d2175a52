// Stand-in for Compose MutableState (obfuscated h01).
package unnamed;

public class h01 {
}
