// Stand-in for Compose intrinsics measure state.
package unnamed;

public class IntrinsicSizes {
}
