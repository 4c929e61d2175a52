/*
 * Kinds 0 and 1 both test whether the collection contains the element. Any other kind calls
 * retainAll on the element as a List and returns whether that list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements FloatMapper {
	public Collection collection;
	public final int kind;

	public CollectionPredicate(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object element) {
		final Collection collection = this.collection;
		switch (this.kind) {
			case 0: {
				return collection.contains(element);
			}
			case 1: {
				return collection.contains(element);
			}
			default:
		}
		return ((List) element).retainAll(collection);
	}
}
