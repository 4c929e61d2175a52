package unnamed;

import java.util.Objects;

/** One home tab: id and display label. Equal by value, so an unchanged catalog compares equal. */
public final class TabEntry {
    public final String id;
    public final String label;

    public TabEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TabEntry that && id.equals(that.id) && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label);
    }
}
