// Stand-in for a Compose/Kotlin library helper (Styleables).
package unnamed;

public class Styleables {
    public static int[] editTextAttrs;
}
