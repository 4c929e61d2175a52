// Stand-in for Compose snapshot state record value.
package unnamed;

public class Payload {
}
