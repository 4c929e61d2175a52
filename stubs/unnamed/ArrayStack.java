// Stand-in for Kotlin/Compose text paragraph stack (renamed ArrayStack).
package unnamed;

public class ArrayStack {
    public boolean isEmpty() { return false; }
    public void last() {}
    public void removeLast() {}
    public void lastOrNull() {}
}
