// Stand-in for library helper (renamed Coroutines).
package unnamed;

public class Coroutines {
}
