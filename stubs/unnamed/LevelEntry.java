// Stand-in for Compose ParagraphIntrinsicInfo.
package unnamed;

public class LevelEntry {
}
