// Stand-in for library listener registry (dispose).
package unnamed;

public class ListenerHolder {
}
