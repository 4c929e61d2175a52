// Stand-in for library node delegate (Compose).
package unnamed;

public class ModelDelegate {
}
