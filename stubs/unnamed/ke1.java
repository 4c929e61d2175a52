// Stand-in for coroutine owner of continuation frame (obfuscated ke1).
package unnamed;

public class ke1 {
}
