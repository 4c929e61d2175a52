// Stand-in for AndroidX profileinstaller DiagnosticsCallback (renamed AssetCallback).
package unnamed;

public interface AssetCallback {
    void onAssetCompressed();
}
