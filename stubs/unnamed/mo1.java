// Stand-in for Shizuku's listener-removal predicate: matches the holder of b.
package unnamed;

import java.util.function.Predicate;

public class mo1 implements Predicate<po1> {
    public qo1 b;

    public mo1(int kind) {
    }

    @Override
    public boolean test(po1 holder) {
        return holder.a == b;
    }
}
