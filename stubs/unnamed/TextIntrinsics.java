// Stand-in for Compose ParagraphIntrinsics.
package unnamed;

public interface TextIntrinsics {
}
