// Stand-in for Kotlin Function2.
package unnamed;

public interface RecordKey {
    Object invoke(Object p1, Object p2);
}
