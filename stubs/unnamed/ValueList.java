// Stand-in for androidx.collection MutableObjectList.
package unnamed;

public class ValueList {
}
