// Stand-in for miuix Colors (obfuscated en).
package unnamed;

public class en {
    public MutableValue X;
    public MutableValue U;
}
