// Stand-in for Compose ImageBitmap.
package unnamed;

public interface BitmapImage {
}
