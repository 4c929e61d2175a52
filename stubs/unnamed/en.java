// Stand-in for miuix Colors (obfuscated en).
package unnamed;

public class en {
}
