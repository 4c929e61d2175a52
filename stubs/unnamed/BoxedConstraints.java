// Stand-in for Compose Constraints.
package unnamed;

public class BoxedConstraints {
    public Object a;
}
