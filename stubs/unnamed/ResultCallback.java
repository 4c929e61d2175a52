// Stand-in for AndroidX core/emoji2 reply callback.
package unnamed;

public interface ResultCallback {
}
