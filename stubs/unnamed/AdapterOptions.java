// Stand-in for library options/extras object for AbstractAdapter.
package unnamed;

public class AdapterOptions {
}
