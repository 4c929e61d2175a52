// Stand-in for Kotlin Triple.
package unnamed;

public class Triple {
    public final Integer d;
    public final String e;
    public final Integer f;

    /**
     * Fixed types; Kotlin's Triple is generic.
     */
    public Triple(int first, String second, int third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
