package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders high-risk rows by label with the locale's collator. */
public final class SelectorLambda implements Comparator<AppRiskItem> {
    public Collator first;

    public SelectorLambda(int kind) {
    }

    @Override
    public final int compare(AppRiskItem a, AppRiskItem b) {
        return first.compare(a.label, b.label);
    }
}
