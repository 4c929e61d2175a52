// Stand-in for Compose text layout observer.
package unnamed;

public class Observer {
}
