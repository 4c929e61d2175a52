// Stand-in for library helper (renamed Errors).
package unnamed;

public class Errors {
    public static void illegalState(String p0) {}
}
