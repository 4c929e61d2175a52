// Stand-in for Compose onDraw lambda.
package unnamed;

public class DrawLambda {
    public DrawLambda(int p0) {}
    public Object block;
}
