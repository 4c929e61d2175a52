// Stand-in for Compose text input service (current session ref).
package unnamed;

public class StateRegistry {
    public Object current;
}
