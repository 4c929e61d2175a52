// Stand-in for Compose magnifier key holder.
package unnamed;

public class MagnifierSemantics {
    public static SemanticsKey a;
}
