// Stand-in for coroutines MutexImpl (obfuscated u01).
package unnamed;

public class u01 {
}
