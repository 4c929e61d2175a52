// Stand-in for library broadcast subscriber (onError).
package unnamed;

public class Subscriber {
    public Object onError(Throwable p0) { return null; }
}
