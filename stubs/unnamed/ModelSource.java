// Stand-in for a Compose node-model factory.
package unnamed;

public interface ModelSource {
    Model create();
}
