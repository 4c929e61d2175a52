// Stand-in for Compose CombinedModifier.
package unnamed;

public class CombinedModifier implements ElementModifier {
    public ElementModifier outer;
    public ElementModifier inner;
    public Object fold(RecordKey p0, Object p1) { return inner.fold(p0, outer.fold(p0, p1)); }
    public boolean matches(FloatMapper p0) { return outer.matches(p0) && inner.matches(p0); }
}
