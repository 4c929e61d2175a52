// Stand-in for library cancellation target (obfuscated fn1).
package unnamed;

public class fn1 {
    public void b() { }
}
