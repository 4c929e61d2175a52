// Stand-in for Compose MeasureScope (obfuscated mt0).
package unnamed;

public class mt0 {
}
