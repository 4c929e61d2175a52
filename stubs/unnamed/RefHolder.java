// Stand-in for Kotlin Ref.ObjectRef.
package unnamed;

public class RefHolder {
    public Object element;
}
