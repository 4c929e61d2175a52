// Stand-in for Kotlin Function0 close callback for text toolbar action mode (renamed Closer).
package unnamed;

public interface Closer {
    void close();
}
