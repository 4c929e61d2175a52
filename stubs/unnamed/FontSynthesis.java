// Stand-in for Compose FontSynthesis.
package unnamed;

public class FontSynthesis {
    public int value;
}
