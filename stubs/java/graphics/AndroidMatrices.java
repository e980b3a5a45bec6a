// Stand-in for Compose's Matrix.setFrom(android.graphics.Matrix): a 3x3 platform matrix as a 4x4 row-vector matrix.
package graphics;

import android.graphics.Matrix;

public final class AndroidMatrices {

    private AndroidMatrices() {
    }

    /**
     * The platform matrix maps column vectors (x' = sx*x + kx*y + tx), so it goes in transposed; z passes
     * through unchanged.
     */
    public static void setFrom(Matrix source, float[] target) {
        float[] values = new float[9];
        source.getValues(values);
        int[] rows = {0, 1, 3};
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                target[rows[column] * 4 + rows[row]] = values[row * 3 + column];
            }
        }
        target[2] = 0;
        target[6] = 0;
        target[8] = 0;
        target[9] = 0;
        target[10] = 1;
        target[11] = 0;
        target[14] = 0;
    }
}
