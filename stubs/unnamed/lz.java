// Stand-in for Compose DrawScope (obfuscated lz).
package unnamed;

public class lz {
}
