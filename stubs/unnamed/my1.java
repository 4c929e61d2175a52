// Stand-in for Compose TextFieldValue (obfuscated my1).
package unnamed;

public class my1 {
}
