// Stand-in for Compose TextFieldValue.
package unnamed;

public class my1 {
    public my1 a;
    public String e;
    public long b;

    public my1(my1 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
    }
}
