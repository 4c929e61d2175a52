// Stand-in for library helper (renamed ClassReferences).
package unnamed;

public class ClassReferences {
    public static Object of(Class p0) { return null; }
}
