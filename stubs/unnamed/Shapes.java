// Stand-in for a Compose/Kotlin library helper (Shapes).
package unnamed;

public class Shapes {
    public static RoundedShape defaultShape;
}
