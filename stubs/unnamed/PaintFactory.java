// Stand-in for Compose Paint() factory.
package unnamed;

public class PaintFactory {
    public static PaintBuilder create() { return new PaintWrapper(); }
}
