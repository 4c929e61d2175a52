// Stand-in for Compose FontScaling / LocalFontScale value.
package unnamed;

public interface FontScale {
}
