// Stand-in for spilled local in library coroutine frame (renamed CapturedValue).
package unnamed;

public class CapturedValue {
}
