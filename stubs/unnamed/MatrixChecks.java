// Stand-in for Compose Matrix.isIdentity (4x4, column major).
package unnamed;

public final class MatrixChecks {
    public static boolean isIdentity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            if (matrix[i] != (i % 5 == 0 ? 1f : 0f)) return false;
        }
        return true;
    }
}
