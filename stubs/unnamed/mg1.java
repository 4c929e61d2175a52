// Stand-in for Compose CircleShape holder.
package unnamed;

public class mg1 {
    public static lg1 a;
}
