// Stand-in for Kotlin Triple (obfuscated d32).
package unnamed;

public class d32 {
}
