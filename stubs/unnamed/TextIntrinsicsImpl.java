// Stand-in for Compose AndroidParagraphIntrinsics.
package unnamed;

public class TextIntrinsicsImpl {
}
