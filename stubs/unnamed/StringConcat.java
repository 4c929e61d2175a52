// Stand-in for a Compose/Kotlin library helper (StringConcat).
package unnamed;

public class StringConcat {
    public static Object builderOf(String p0, int p1, String p2, int p3, String p4) { return null; }
    public static String surround(String p0, String p1, int p2) { return null; }
    public static String concat(String p0, String p1) { return null; }
}
