// Stand-in for emoji2 FontRequest loader callback.
package unnamed;

public class InitListener {
}
