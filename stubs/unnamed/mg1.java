// Stand-in for Compose CircleShape holder (obfuscated mg1).
package unnamed;

public class mg1 {
    public static lg1 a;
}
