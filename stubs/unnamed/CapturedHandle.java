// Stand-in for spilled local in library coroutine frame (renamed CapturedHandle).
package unnamed;

public class CapturedHandle {
}
