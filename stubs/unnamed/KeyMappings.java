// Stand-in for Compose text's common key mapping (the fallback of the platform mapping).
package unnamed;

public final class KeyMappings {
    public static final KeyEventMapper DEFAULT = new RootProfileInstaller(8);
}
