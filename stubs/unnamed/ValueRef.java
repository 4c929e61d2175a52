// Stand-in for Kotlin Ref.ObjectRef / Compose saveable registry.
package unnamed;

public class ValueRef {
    public Object value;
}
