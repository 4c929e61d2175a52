// Stand-in for Compose text layout/selection node.
package unnamed;

public class TargetNode {
    public Object selection;
    public Object source;
    public Object observer;
    public Object mapper;
    public Object primaryValue;
    public Object secondaryValue;
    public Object font;
}
