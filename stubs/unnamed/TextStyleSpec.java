// Stand-in for Compose TextStyle.
package unnamed;

public class TextStyleSpec {
    public StyleSpec span;
}
