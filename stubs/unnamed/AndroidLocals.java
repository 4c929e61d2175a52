// Stand-in for library helper (renamed AndroidLocals).
package unnamed;

public class AndroidLocals {
    public static Object LOCAL_CONTEXT;
}
