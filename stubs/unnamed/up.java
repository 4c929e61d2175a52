// Stand-in for Compose Composer.Empty holder (obfuscated up).
package unnamed;

public class up {
    public static yw1 a;
}
