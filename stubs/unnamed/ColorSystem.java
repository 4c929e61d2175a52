// Stand-in for miuix theme color-scheme mode (MonetSystem) (renamed ColorSystem).
package unnamed;

public enum ColorSystem {
    MonetSystem;
}
