// Stand-in for Compose Composer.Empty marker holder.
package unnamed;

public class Remembered {
}
