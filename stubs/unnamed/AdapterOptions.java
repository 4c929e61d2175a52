// Stand-in for library options/extras object for AbstractAdapter (renamed AdapterOptions).
package unnamed;

public class AdapterOptions {
}
