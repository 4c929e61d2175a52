// Stand-in for Compose snapshot StateObject flags holder.
package unnamed;

public interface FlagHolder {
}
