// Stand-in for library popup overlay argument (renamed Frame).
package unnamed;

public class Frame {
}
