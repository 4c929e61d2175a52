/*
 * Immutable holder of one value. EMPTY wraps a fresh Object that is equal only to itself, so it
 * can serve as an identity marker.
 */
package unnamed;

public final class EmptyValueHolder implements ValueHolder {
	private final Object value;
	
	public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());
	
	public EmptyValueHolder(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return this.value;
	}
}
