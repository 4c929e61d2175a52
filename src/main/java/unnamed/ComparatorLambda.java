package unnamed;

import java.util.Comparator;

/** High-risk list order: the wrapped label order first, then package name. */
public final class ComparatorLambda implements Comparator<AppRiskItem> {
    public Comparator<AppRiskItem> first;

    public ComparatorLambda(int kind) {
    }

    @Override
    public int compare(AppRiskItem a, AppRiskItem b) {
        int byLabel = first.compare(a, b);
        return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
    }
}
