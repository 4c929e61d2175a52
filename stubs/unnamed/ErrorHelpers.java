// Stand-in for library helper (renamed ErrorHelpers).
package unnamed;

public class ErrorHelpers {
    public static void unsupported() {}
}
