// Stand-in for Compose ParagraphIntrinsicInfo.
package unnamed;

public class ParagraphSlice {
    public TextIntrinsicsImpl intrinsics;
    public int startIndex, endIndex;
}
