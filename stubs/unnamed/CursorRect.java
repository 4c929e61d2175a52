// Stand-in for Compose geometry Rect (cursor rect) (renamed CursorRect).
package unnamed;

public class CursorRect {
}
