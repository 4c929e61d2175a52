// Stand-in for Compose painterResource helper.
package unnamed;

public class Painters {
}
