// Stand-in for miuix Colors.
package unnamed;

public class MiuixColors {
    public MutableValue X;
    public MutableValue U;
}
