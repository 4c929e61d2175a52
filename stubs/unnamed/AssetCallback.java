// Stand-in for AndroidX profileinstaller DiagnosticsCallback.
package unnamed;

public interface AssetCallback {
    void onAssetCompressed();
}
