// Stand-in for library state holder (status/items/selection) (uncertain).
package unnamed;

public class TagRepository {
    public MutableValue state;
    public MutableValue status;
    public MutableValue items;
    public MutableValue selection;
}
