// Stand-in for Compose Offset (packed value).
package unnamed;

public class TimeValue {
    public long packedValue;
    public static Object of(long p0) { return null; }
    public long value;
}
