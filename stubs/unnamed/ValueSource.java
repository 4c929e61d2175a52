// Stand-in for library value provider (text layout).
package unnamed;

public interface ValueSource {
}
