// Stand-in for Kotlin Triple.
package unnamed;

public class d32 {
    public final Integer d;
    public final String e;
    public final Integer f;

    public d32(int first, String second, int third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
