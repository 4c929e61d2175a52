/*
 * A final class with no members that implements the marker interface.
 */
package unnamed;

public final class EmptyHost implements Marker {
}
