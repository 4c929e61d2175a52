// Stand-in for Compose CircleShape holder.
package unnamed;

public class CircleShape {
    public static ComposeShape a;
}
