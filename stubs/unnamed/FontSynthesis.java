// Stand-in for Compose FontSynthesis (renamed FontSynthesis).
package unnamed;

public class FontSynthesis {
    public int value;
}
