// Stand-in for AppCompat MenuBuilder (obfuscated tt0).
package unnamed;

public class tt0 {
}
