// Stand-in for Compose CompositionLocalMap (obfuscated v81).
package unnamed;

public class v81 {
}
