/*
 * Tag listener that can be asked to refresh.
 */
package unnamed;

public interface Refreshable extends TagListener {
    void refresh();
}
