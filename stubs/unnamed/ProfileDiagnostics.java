// Stand-in for AndroidX ProfileInstaller DiagnosticsCallback.
package unnamed;

public interface ProfileDiagnostics {
}
