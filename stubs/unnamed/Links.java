// Stand-in for kotlinx.collections.immutable ordered-set Links.
package unnamed;

public class Links {
}
