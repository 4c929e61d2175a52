/*
 * Measures text by laying out a generated text of maxLines lines with a given style, density and
 * font resolver, then reporting the size rounded up.
 */
package unnamed;

public abstract class TextMeasure {
    public static final String TAG = DeviceInfo.defaultText();

    // Packs the measured width into the high 32 bits and the height into the low 32 bits.
    public static long measureSize(TextStyleSpec style, ScreenDensity density, FontResolver fontResolver) {
        TextLayout layout = layoutText(style, density, fontResolver, 1, false);
        // Lays out one line. A width of 120 and a height of 40 pack to (120 << 32) | 40, and the
        // mask keeps the height within the low 32 bits.
        return ((long) ModeValidator.ceil(layout.intrinsics.maxWidth()) << 32) | (ModeValidator.ceil(layout.height) & 4294967295L);
    }

    public static final TextLayout layoutText(TextStyleSpec style, ScreenDensity density, FontResolver fontResolver, int maxLines, boolean flag) {
        TextMode textMode = TextMode.DEFAULT;
        // The text joins one LineMapper(16) result for each index from 0 to maxLines - 1 with
        // newlines, so it has maxLines newline-separated entries.
        return ComposeSupport.createParagraph(KotlinHelpers.paragraphIntrinsics(CollectionHelpers.joinToString(ConfigAckHelper.until(0, maxLines), "\n", null, null, new LineMapper(16), 30), style, textMode, density, fontResolver, textMode, flag), ConstraintsFactory.create(0, 0, 0, 0, 15), maxLines, 1);
    }
}
