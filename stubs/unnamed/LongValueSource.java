// Stand-in for a Compose packed-offset provider.
package unnamed;

public interface LongValueSource {
    long value();
}
