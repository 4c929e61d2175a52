// Stand-in for a Compose/Kotlin library helper (TypographyLocals).
package unnamed;

public class TypographyLocals {
}
