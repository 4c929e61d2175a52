// Stand-in for Compose text input session (close()).
package unnamed;

public class Session {
    public void close() { }
}
