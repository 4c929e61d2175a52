// Stand-in for an AndroidX lifecycle observer binding.
package unnamed;

public class LifecycleBinding {
    public boolean released;
    public LifecycleTracker lifecycle;
}
