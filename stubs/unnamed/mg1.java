// Stand-in for a Compose library class under the obfuscated name mg1.
package unnamed;

public class mg1 {
    public static lg1 a;
}
