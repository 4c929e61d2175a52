// Stand-in for Compose VisualTransformation (renamed FieldTransform).
package unnamed;

public interface FieldTransform {
}
