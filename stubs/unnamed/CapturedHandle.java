// Stand-in for spilled local in library coroutine frame.
package unnamed;

public class CapturedHandle {
}
