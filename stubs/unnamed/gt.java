// Stand-in for Kotlin CoroutineSingletons (obfuscated gt).
package unnamed;

public enum gt {
    COROUTINE_SUSPENDED;
}
