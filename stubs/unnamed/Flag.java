// Stand-in for library flag/listener object in draw task (renamed Flag).
package unnamed;

public class Flag {
    public Object value;
}
