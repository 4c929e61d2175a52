// Stand-in for Compose indication instance.
package unnamed;

public class IndicationInstance {
}
