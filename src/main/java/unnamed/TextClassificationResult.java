/*
 * Carries the text, packed selection range, platform TextClassification and icon list of one
 * classification. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public CharSequence text;
    public long selection;
    public TextClassification textClassification;
    public ArrayList icons;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        // text and textClassification go through ObjectUtils.areEqual. icons uses its own equals,
        // so the list matches element by element in order.
        TextClassificationResult that = (TextClassificationResult) other;
        // selection is a packed long compared through TextRange.areEqual.
        return ObjectUtils.areEqual(this.text, that.text) &&
            TextRange.areEqual(this.selection, that.selection) &&
            ObjectUtils.areEqual(this.textClassification, that.textClassification) &&
            this.icons.equals(that.icons);
    }

    @Override
    public int hashCode() {
        // The hash starts from text's hash times 31 and folds selection in through
        // StringFormat.mixLong. It then adds textClassification's hash and multiplies by 31, and
        // finally adds the icons hash with no last multiply.
        int result = this.text.hashCode() * 31;
        final int rangeDefault = TextRange.Start;
        result = StringFormat.mixLong(this.selection, result, 31);
        result = (this.textClassification.hashCode() + result) * 31;
        return this.icons.hashCode() + result;
    }

    @Override
    public String toString() {
        // selection is printed through TextRange.format rather than as a raw long.
        return "TextClassificationResult(" +
            "text=" + this.text + ", " +
            "selection=" + TextRange.format(this.selection) + ", " +
            "textClassification=" + this.textClassification + ", " +
            "icons=" + this.icons + ")";
    }
}
