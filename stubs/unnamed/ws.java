// Stand-in for Kotlin CoroutineContext (obfuscated ws).
package unnamed;

public class ws {
}
