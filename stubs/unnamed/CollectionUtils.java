// Stand-in for library helper (renamed CollectionUtils).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class CollectionUtils {
    public static Object listOfArray(String[] p0) { return null; }
    public static ComposableLambda emptyContent;
    public static List listOfOne(AppTag p0) { return null; }
    public static List plus(List p0, List p1) { return null; }
    public static void joinTo(List p0, StringBuilder p1, CommandFormatter p2, int p3) {}
    public static Object sizeOf(ArrayList p0) { return null; }
    public static Set toSet(Iterable p0) { return null; }
    public static List sortedWith(Collection p0, ComparatorLambda p1) { return null; }
    public static Object asList(Option[] p0) { return null; }
    public static Object sizeOrDefault(ArrayList p0) { return null; }
    public static boolean isWhitespace(char p0) { return false; }
    public static void throwIndexOverflow() {}
    public static Object lastIndex(List p0) { return null; }
    public static Object copy(boolean p0) { return null; }
    public static void notifyFocusedRect(SelectionOwner p0, SelectionResults p1, ToolbarState p2) {}
    public static Object selectionInstructions;
    public static Object emptyResults;
    public static Object appItem(long p0, long p1, long p2, long p3, long p4, ComposableLambda p5, ElementModifier p6, String p7, boolean p8, Action p9, boolean p10, float p11, ComposableLambda p12, ComposeComposer p13, Object p14, Object p15) { return null; }
}
