// Stand-in for Compose HandleState enum (obfuscated gb0).
package unnamed;

public class gb0 {
    public static Object None;
}
