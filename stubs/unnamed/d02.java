// Stand-in for library animation/render buffer (obfuscated d02).
package unnamed;

public class d02 {
}
