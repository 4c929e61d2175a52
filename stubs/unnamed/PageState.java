// Stand-in for Compose PagerState.
package unnamed;

public class PageState {
}
