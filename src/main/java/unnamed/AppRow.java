/*
 * Value holder pairing an AppEntry with a detail string and an availability flag, with matching
 * equality, hashing and toString.
 */
package unnamed;

public final class AppRow {
    public AppEntry app;
    public String detail;
    public boolean available;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppRow) {
                AppRow appRow = (AppRow) obj;
                // app is compared by identity, detail by equals and available by value; detail
                // must be non-null whenever the other object is an AppRow.
                if (this.app == appRow.app && this.detail.equals(appRow.detail) && this.available == appRow.available) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (app hash * 31 + detail hash) * 31 + boolean hash, so app and detail must
        // both be non-null.
        int appHash = this.app.hashCode() * 31;
        int detailHash = (this.detail.hashCode() + appHash) * 31;
        return Boolean.hashCode(this.available) + detailHash;
    }

    @Override
    public final String toString() {
        AppEntry appEntry = this.app;
        String detail = this.detail;
        boolean available = this.available;
        StringBuilder sb = new StringBuilder("AppRow(app=");
        sb.append(appEntry);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", available=");
        sb.append(available);
        sb.append(")");
        return sb.toString();
    }
}
