// Stand-in for Kotlin string template helper.
package unnamed;

public class StringUtil {
    public static String concat(String a, String b, Object c) {
        return a + b + c;
    }
}
