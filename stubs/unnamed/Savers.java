// Stand-in for a Compose/Kotlin library helper (Savers).
package unnamed;

public class Savers {
    public static SaverPair STYLE_SAVER;
    public static SaverPair LIST_SAVER;
}
