// Stand-in for Compose snapshot StateObject flags holder (renamed FlagHolder).
package unnamed;

public interface FlagHolder {
}
