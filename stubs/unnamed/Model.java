// Stand-in for a Compose node model created by a model source.
package unnamed;

public interface Model {
}
