// Stand-in for Shizuku's OnRequestPermissionResultListener.
package unnamed;

public interface OnRequestPermissionResultListener {
    void a(int requestCode, int grantResult);
}
