// Stand-in for Compose onDraw lambda (renamed DrawLambda).
package unnamed;

public class DrawLambda {
    public DrawLambda(int p0) {}
    public Object block;
}
