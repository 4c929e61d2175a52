// Stand-in for library broadcast subscriber (onError).
package unnamed;

public class Subscriber {
}
