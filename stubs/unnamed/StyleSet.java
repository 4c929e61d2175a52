// Stand-in for Compose/miuix style environment.
package unnamed;

public class StyleSet {
}
