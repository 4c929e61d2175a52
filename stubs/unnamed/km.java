// Stand-in for Compose Color (obfuscated km).
package unnamed;

public class km {
}
