// Stand-in for library subscription handle.
package unnamed;

public interface Registration {
}
