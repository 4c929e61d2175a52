/*
 * Mutable holder for one page, made of a title, a back flag, a destination number and content,
 * with value-style equality, hashing and a readable string form.
 */
package unnamed;

public final class Page {
    public String title;
    public boolean back;
    public int destination;
    public ComposableContent content;

    @Override
    public final boolean equals(Object obj) {
        boolean clz = true;
        if (this != obj) {
            if (obj instanceof Page) {
                Page it = (Page) obj;
                // Title is compared with ObjectUtils.areEqual, but content only by reference, so
                // two pages whose content objects are distinct but equal are not equal.
                return ObjectUtils.areEqual(title, it.title) && back == it.back && destination == it.destination && content == it.content;

            }
            clz = false;
        }
        return clz;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls hashCode on title and content directly, so a null in either
        // throws NullPointerException here.
        int result = CodegenHelpers.hashWithBoolean(this.title.hashCode() * 31, 31, this.back);
        result = CodegenHelpers.hashWithInt(this.destination, result, 31);
        return this.content.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Page(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", back=");
        stringBuilder.append(this.back);
        stringBuilder.append(", destination=");
        stringBuilder.append(this.destination);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
