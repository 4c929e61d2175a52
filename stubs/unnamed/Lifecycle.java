// Stand-in for a library back-handler holder (its active callback).
package unnamed;

public class Lifecycle {
    public Active active;
}
