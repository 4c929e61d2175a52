// Stand-in for Compose Composer.
package unnamed;

public class UiComposer {
}
