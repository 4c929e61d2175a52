// Stand-in for AndroidX ProfileInstaller DiagnosticsCallback.
package unnamed;

public interface ProfileDiagnostics {
    void onDiagnostic();
    void onResult(int result, Object cause);
}
