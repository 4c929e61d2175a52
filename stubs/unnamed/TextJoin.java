// Stand-in for Kotlin string template helpers.
package unnamed;

public class TextJoin {
    public static String joinCounts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
