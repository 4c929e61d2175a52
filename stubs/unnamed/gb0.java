// Stand-in for a Compose library class under the obfuscated name gb0.
package unnamed;

public class gb0 {
    public static Object None;
}
