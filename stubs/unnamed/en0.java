// Stand-in for coroutines Job/continuation (cancel with cause).
package unnamed;

public class en0 {
    public void i(Throwable p0) { }
}
