// Stand-in for Kotlin Ref.ObjectRef.
package unnamed;

public class SortedTagList {
    public Object value;
    public String error;
}
