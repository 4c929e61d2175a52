package unnamed;

import java.util.Comparator;

/** High-risk list order: the wrapped label order first, then package name. */
public final class RiskItemComparator implements Comparator<AppRiskItem> {
    public Comparator<AppRiskItem> first;

    public RiskItemComparator(int kind) {
    }

    @Override
    public int compare(AppRiskItem a, AppRiskItem b) {
        int byLabel = first.compare(a, b);
        return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
    }
}
