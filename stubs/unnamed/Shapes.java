// Stand-in for Compose/miuix default shape.
package unnamed;

public class Shapes {
    public static RoundedShape defaultShape;
}
