// Stand-in for Compose StateRecord marker.
package unnamed;

public interface StateRecordMarker {
}
