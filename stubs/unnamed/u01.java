// Stand-in for coroutines MutexImpl (obfuscated u01).
package unnamed;

public class u01 {
    public static Object g;
    public void f(Object p0) { }
}
