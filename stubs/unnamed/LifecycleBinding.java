// Stand-in for AndroidX lifecycle observer binding.
package unnamed;

public class LifecycleBinding {
}
