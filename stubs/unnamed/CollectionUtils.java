// Stand-in for Kotlin CollectionsKt/ArraysKt helpers, with some Compose helpers in the same class.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtils {
    public static ComposableLambda emptyContent;
    public static void notifyFocusedRect(SelectionOwner p0, SelectionResults p1, ToolbarState p2) {}
    public static Object selectionInstructions;
    public static Object emptyResults;
    public static Object appItem(long p0, long p1, long p2, long p3, long p4, ComposableLambda p5, ElementModifier p6, String p7, boolean p8, Action p9, boolean p10, float p11, ComposableLambda p12, ComposeComposer p13, Object p14, Object p15) { return null; }
    public static List listOfArray(String[] p0) { return Arrays.asList(p0); }
    public static List plus(List p0, List p1) { ArrayList r = new ArrayList(p0); r.addAll(p1); return r; }
    public static int sizeOf(Collection p0) { return p0.size(); }
    /**
     * Always builds a new LinkedHashSet in first-seen order, unlike Kotlin's toSet, which gives
     * emptySet() or a one-element set for collections of size 0 or 1.
     */
    public static Set toSet(Iterable p0) { LinkedHashSet r = new LinkedHashSet(); for (Object o : p0) r.add(o); return r; }
    public static List sortedWith(Collection p0, Comparator p1) { ArrayList r = new ArrayList(p0); r.sort(p1); return r; }
    public static List asList(Object[] p0) { return Arrays.asList(p0); }
    /**
     * The default is fixed at 10 here, while Kotlin's collectionSizeOrDefault takes it as an
     * argument.
     */
    public static int sizeOrDefault(Iterable p0) { return p0 instanceof Collection ? ((Collection) p0).size() : 10; }
    public static boolean isWhitespace(char p0) { return Character.isWhitespace(p0) || Character.isSpaceChar(p0); }
    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }
    public static int lastIndex(List p0) { return p0.size() - 1; }
    public static void joinTo(List p0, StringBuilder p1, FloatMapper p2, int p3) { for (int i = 0; i < p0.size(); i++) { if (i > 0) p1.append(", "); p1.append(p2.invoke(p0.get(i))); } }
    public static List listOfOne(Object p0) { return Collections.singletonList(p0); }
}
