// Stand-in for Compose text-input session config.
package unnamed;

public class ListConfig {
}
