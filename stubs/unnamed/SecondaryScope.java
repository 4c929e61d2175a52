// Stand-in for paired scope holder field (library).
package unnamed;

public class SecondaryScope {
}
