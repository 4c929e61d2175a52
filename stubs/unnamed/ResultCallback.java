// Stand-in for a Kotlin continuation as a reply callback.
package unnamed;

public interface ResultCallback {
    void resumeWith(Object result);
}
