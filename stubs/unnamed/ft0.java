// Stand-in for Compose Measurable (obfuscated ft0).
package unnamed;

public class ft0 {
}
