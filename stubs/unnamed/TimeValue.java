// Stand-in for Compose Offset (packed value).
package unnamed;

public class TimeValue {
}
