// Stand-in for library popup overlay argument.
package unnamed;

public class Frame {
}
