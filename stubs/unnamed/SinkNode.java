// Stand-in for Compose modifier node holding callback.
package unnamed;

public class SinkNode extends Node {
    public Object sink;
}
