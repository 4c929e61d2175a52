// Stand-in for Compose ImageBitmap (renamed BitmapImage).
package unnamed;

public interface BitmapImage {
}
