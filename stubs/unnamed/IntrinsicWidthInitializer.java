// Stand-in for Compose MultiParagraphIntrinsics lazy width lambda.
package unnamed;

public class IntrinsicWidthInitializer {
}
