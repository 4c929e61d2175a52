// Stand-in for miuix Colors.
package unnamed;

public class en {
    public MutableValue X;
    public MutableValue U;
}
