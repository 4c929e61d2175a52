// Stand-in for miuix Colors (obfuscated en).
package unnamed;

public class en {
    public Object X;
    public Object U;
}
