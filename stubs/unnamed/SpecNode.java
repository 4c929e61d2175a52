// Stand-in for Compose layout modifier node.
package unnamed;

public class SpecNode extends ElementNode {
    public Object spec;
    public Object weight;
}
