// Stand-in for Shizuku's OnRequestPermissionResultListener (obfuscated qo1).
package unnamed;

public interface qo1 {
    void a(int requestCode, int grantResult);
}
