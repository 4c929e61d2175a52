// Stand-in for Shizuku's OnRequestPermissionResultListener.
package unnamed;

public interface qo1 {
    void a(int requestCode, int grantResult);
}
