// Stand-in for AppCompat AppCompatResources.getDrawable.
package unnamed;

public class ResourceUtils {
}
