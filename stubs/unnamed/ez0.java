// Stand-in for Compose Selectable (selection bounds source) (obfuscated ez0).
package unnamed;

public class ez0 {
}
