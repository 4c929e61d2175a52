// Stand-in for Compose Paint.
package unnamed;

public interface PaintWrapper {
}
