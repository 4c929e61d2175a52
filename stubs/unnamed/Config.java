// Stand-in for Compose Popup properties/config in popup overlay setup (renamed Config).
package unnamed;

public class Config {
}
