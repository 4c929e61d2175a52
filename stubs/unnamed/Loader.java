// Stand-in for emoji2 FontRequest metadata loader.
package unnamed;

public class Loader {
}
