// Stand-in for miuix theme color-scheme mode (MonetSystem).
package unnamed;

public enum ColorSystem {
    MonetSystem;
}
