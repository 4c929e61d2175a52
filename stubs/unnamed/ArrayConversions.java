// Stand-in for Kotlin CollectionToArray helpers.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

public class ArrayConversions {
    public static Object[] toObjectArray(Collection p0) { Object[] r = new Object[p0.size()]; int i = 0; for (Object o : p0) r[i++] = o; return r; }
    public static Object[] toTypedArray(Collection p0, Object[] p1) { Object[] r = p1.length >= p0.size() ? p1 : (Object[]) Array.newInstance(p1.getClass().getComponentType(), p0.size()); int i = 0; for (Object o : p0) r[i++] = o; if (i < r.length) r[i] = null; return r; }
}
