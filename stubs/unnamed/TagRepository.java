// Stand-in for library state holder (status/items/selection) (uncertain).
package unnamed;

public class TagRepository {
    public Object state;
    public Object status;
    public Object items;
    public Object selection;
}
