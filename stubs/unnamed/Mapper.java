// Stand-in for Compose drag velocity/offset mapper.
package unnamed;

public class Mapper {
}
