// Stand-in for Compose ModifierNodeElement (a Modifier.Element that creates and updates its node).
package unnamed;

public abstract class NodeElement implements Modifier {
    public NodeChain chain;

    public SemanticsConfig semanticsConfig() { return null; }

    public abstract ElementNode createNode();
    public abstract void update(ElementNode node);

    public Object foldIn(RecordKey operation, Object initial) { return operation.invoke(initial, this); }
    public boolean any(FloatMapper predicate) { return (Boolean) predicate.invoke(this); }
    public Modifier then(Modifier other) { return other == EmptyModifier.INSTANCE ? this : (Modifier) Modifier.super.then((ElementModifier) other); }
}
