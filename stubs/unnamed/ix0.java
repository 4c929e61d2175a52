// Stand-in for library state host (i state) (obfuscated ix0).
package unnamed;

public class ix0 {
    public MutableValue i;
}
