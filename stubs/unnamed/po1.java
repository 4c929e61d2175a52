// Stand-in for Shizuku's listener holder.
package unnamed;

public class po1 {
    public final qo1 a;

    public po1(qo1 listener) {
        this.a = listener;
    }
}
