// Stand-in for Compose Popup properties/config in popup overlay setup.
package unnamed;

public class Config {
}
