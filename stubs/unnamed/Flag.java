// Stand-in for library flag/listener object in draw task.
package unnamed;

public class Flag {
    public Object value;
}
