// Stand-in for AndroidX core ResourcesCompat.FontCallback.
package unnamed;

public class TypefaceCallback {
}
