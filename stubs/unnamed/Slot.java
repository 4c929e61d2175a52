// Stand-in for library node slot (Compose).
package unnamed;

public class Slot {
}
