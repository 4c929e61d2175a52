// Stand-in for Compose CompositionLocal (locals map key).
package unnamed;

public class MapKey {
}
