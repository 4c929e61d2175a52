// Stand-in for library registered listener (dispose).
package unnamed;

public class RegisteredListener {
}
