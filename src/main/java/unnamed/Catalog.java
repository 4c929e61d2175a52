/*
 * Holds one screen state of a catalog view in ten public fields and gives it value semantics.
 * equals compares every field, hashCode folds every field into one int, and toString prints them
 * all in declaration order. Instances whose fields are equal field by field therefore compare
 * equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class Catalog {
    public boolean home;
    public String query;
    public boolean searchVisible;
    public ArrayList tabs;
    public String tabId;
    public ArrayList rows;
    public Set selected;
    public String filter;
    public String empty;
    public boolean writable;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Catalog)) {
            return false;
        }
        Catalog that = (Catalog) other;
        return this.home == that.home &&
            this.query.equals(that.query) &&
            this.searchVisible == that.searchVisible &&
            this.tabs.equals(that.tabs) &&
            this.tabId.equals(that.tabId) &&
            this.rows.equals(that.rows) &&
            this.selected.equals(that.selected) &&
            this.filter.equals(that.filter) &&
            this.empty.equals(that.empty) &&
            this.writable == that.writable;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31.
        // searchVisible is folded in through StringFormat.mixBoolean instead, and writable is
        // added last with no final multiply.
        int result = Boolean.hashCode(this.home) * 31;
        result = StringFormat.mixBoolean((this.query.hashCode() + result) * 31, 31, this.searchVisible);
        result = (this.tabs.hashCode() + result) * 31;
        result = (this.tabId.hashCode() + result) * 31;
        result = (this.rows.hashCode() + result) * 31;
        result = (this.selected.hashCode() + result) * 31;
        result = (this.filter.hashCode() + result) * 31;
        result = (this.empty.hashCode() + result) * 31;
        return Boolean.hashCode(this.writable) + result;
    }

    @Override
    public String toString() {
        return "Catalog(" +
            "home=" + this.home + ", " +
            "query=" + this.query + ", " +
            "searchVisible=" + this.searchVisible + ", " +
            "tabs=" + this.tabs + ", " +
            "tabId=" + this.tabId + ", " +
            "rows=" + this.rows + ", " +
            "selected=" + this.selected + ", " +
            "filter=" + this.filter + ", " +
            "empty=" + this.empty + ", " +
            "writable=" + this.writable + ")";
    }
}
