// Stand-in for org.lsposed.hiddenapibypass.HiddenApiBypass: the JVM host has no hidden-API checks.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class HiddenApiBypass {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns true without doing anything, whereas the library's call can return false.
     */
    public static boolean setExemptions(String... signaturePrefixes) {
        return true;
    }
}
