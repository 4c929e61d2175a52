// Stand-in for Compose text-input edit result/value (renamed EditResult).
package unnamed;

public class EditResult {
}
