// Stand-in for library drag receiver (Function1/Channel) (obfuscated zq0).
package unnamed;

public class zq0 {
    public void i(Object p0) { }
}
