// Stand-in for Compose FontScaling / LocalFontScale value (renamed FontScale).
package unnamed;

public interface FontScale {
}
