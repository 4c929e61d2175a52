// Stand-in for Compose node lambda.
package unnamed;

public class NodeTask {
}
