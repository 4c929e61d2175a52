/*
 * Value holder for a dialog's id, title, dismiss action and content, with field-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class DialogState {
    public long id;
    public String title;
    public Action onDismiss;
    public ComposableLambda content;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogState)) return false;
        DialogState that = (DialogState) other;
        // onDismiss is compared with equals but content only by reference, so two states holding
        // distinct but equivalent content lambdas are unequal.
        return this.id == that.id
                && ObjectUtils.areEqual(this.title, that.title)
                && this.onDismiss.equals(that.onDismiss)
                && this.content == that.content;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, onDismiss and content in that order with the usual multiplier of 31.
        // Title, onDismiss and content must be non-null or this throws.
        return 31 * (31 * (31 * Long.hashCode(id) + title.hashCode()) + onDismiss.hashCode()) + content.hashCode();
    }

    @Override
    public final String toString() {
        return "Dialog(id=" + id + ", title=" + title + ", onDismiss=" + onDismiss + ", content=" + content + ")";
    }
}
