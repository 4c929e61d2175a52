// Stand-in for Compose packed-offset provider.
package unnamed;

public interface LongValueSource {
}
