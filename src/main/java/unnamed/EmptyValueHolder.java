package unnamed;

public final class EmptyValueHolder extends ValueHolder {
	
	/**
	 * Wraps a fresh Object, so EMPTY's content matches no other value.
	 */
	public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());
	
	public EmptyValueHolder(Object async) {
		super(async);
	}
}
