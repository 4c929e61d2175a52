// Stand-in for Kotlin Reflection.getOrCreateKotlinClass (renamed ClassReferences).
package unnamed;

public class ClassReferences {
    public static Class of(Class p0) { return p0; }
}
