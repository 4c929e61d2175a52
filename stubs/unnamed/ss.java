// Stand-in for Compose LegacyTextFieldState (obfuscated ss).
package unnamed;

public class ss {
}
