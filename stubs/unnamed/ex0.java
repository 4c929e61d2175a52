// Stand-in for library draw lambda (state+color).
package unnamed;

public class ex0 {
    public Object d;
    public Object e;
}
