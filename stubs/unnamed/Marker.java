// Stand-in for Compose Interaction.
package unnamed;

public interface Marker {
}
