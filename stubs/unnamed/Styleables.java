// Stand-in for AppCompat/emoji2 styleable attribute arrays.
package unnamed;

public class Styleables {
    public static int[] editTextAttrs;
}
