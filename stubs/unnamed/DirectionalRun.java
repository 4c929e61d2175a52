// Stand-in for Compose text BidiRun.
package unnamed;

public class DirectionalRun {
    public DirectionalRun(int p0, int p1, boolean p2) {}
    public int start;
    public boolean rtl;
    public int end;
}
