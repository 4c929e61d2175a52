// Stand-in for Compose layout modifier node.
package unnamed;

public class SpecNode {
    public Object spec;
    public Object weight;
}
