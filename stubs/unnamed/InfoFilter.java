// Stand-in for Compose pager internals (suspend frame field).
package unnamed;

public class InfoFilter {
}
