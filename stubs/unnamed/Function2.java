// Stand-in for Kotlin Function2 (renamed Function2).
package unnamed;

public interface Function2 {
    void invoke(Composer p0, int p1);
}
