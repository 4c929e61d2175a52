// Stand-in for Compose VisualTransformation.
package unnamed;

public interface FieldTransform {
}
