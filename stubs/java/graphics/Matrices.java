// Stand-in for Compose's Matrix helpers on a 4x4 float array (row-major, points as row vectors: p' = p * M).
package graphics;

import platform.MatrixMath;

public final class Matrices {

    private Matrices() {
    }

    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1 : 0;
        }
    }

    /**
     * Moves points by x, y before the matrix applies.
     */
    public static void translate(float[] matrix, float x, float y) {
        float[] translation = new float[16];
        reset(translation);
        translation[12] = x;
        translation[13] = y;
        MatrixMath.preTransform(matrix, translation);
    }

    /**
     * Maps the point x, y through the matrix.
     */
    public static float[] map(float[] matrix, float x, float y) {
        float w = x * matrix[3] + y * matrix[7] + matrix[15];
        float mappedX = x * matrix[0] + y * matrix[4] + matrix[12];
        float mappedY = x * matrix[1] + y * matrix[5] + matrix[13];
        return new float[] {mappedX / w, mappedY / w};
    }
}
