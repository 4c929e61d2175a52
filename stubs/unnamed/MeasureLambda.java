// Stand-in for a Compose subcompose measure-policy lambda (captures only; plain: never run).
package unnamed;

public class MeasureLambda {
    public Object first, second;

    public MeasureLambda(int kind) {
    }
}
