// Stand-in for Compose text Savers (STYLE_SAVER, LIST_SAVER).
package unnamed;

public class Savers {
    public static SaverPair STYLE_SAVER;
    public static SaverPair LIST_SAVER;
}
