// Stand-in for a Compose remember-group id constant.
package unnamed;

public final class MemoIds {
    public static final int ID = 0;
}
