// Stand-in for Compose text layout result data.
package unnamed;

public class HolderData {
    public Object primaryValue;
    public Object secondaryValue;
}
