// Stand-in for Compose tap gesture node config.
package unnamed;

public class TapNodeBuilder {
    public Object mode;
}
