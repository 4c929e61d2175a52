// Stand-in for Compose EditingBuffer.
package unnamed;

public class TextEditBuffer {
}
