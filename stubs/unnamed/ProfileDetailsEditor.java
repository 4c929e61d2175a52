// Stand-in for Compose gesture coroutine launch lambda.
package unnamed;

public class ProfileDetailsEditor {
    public ProfileDetailsEditor(FloatMapper callback, Object completion, int kind) {}
}
