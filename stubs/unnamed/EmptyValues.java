// Stand-in for library helper (renamed EmptyValues).
package unnamed;

public class EmptyValues {
    public static Object NONE;
}
