/*
 * String joins for messages; a null argument becomes the text "null".
 */
package unnamed;

public final class Texts {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
