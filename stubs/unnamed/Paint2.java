// Stand-in for Compose Paint.
package unnamed;

public class Paint2 {
}
