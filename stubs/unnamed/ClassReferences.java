// Stand-in for Kotlin Reflection.getOrCreateKotlinClass.
package unnamed;

public class ClassReferences {
    public static Class of(Class p0) { return p0; }
}
