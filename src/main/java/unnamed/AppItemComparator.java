package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders member candidates by label in the device locale, then by package name. */
public final class AppItemComparator implements Comparator<AppItem> {
    private final Collator collator = Collator.getInstance();

    public AppItemComparator(int kind) {
    }

    @Override
    public int compare(AppItem a, AppItem b) {
        int byLabel = collator.compare(a.label, b.label);
        return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
    }
}
