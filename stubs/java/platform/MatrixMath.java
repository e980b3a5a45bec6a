// Stand-in for Compose's FloatArray.preTransform on 4x4 matrices (row-major, points as row vectors: p' = p * M).
package platform;

public final class MatrixMath {

    private MatrixMath() {
    }

    /**
     * target becomes other * target, so other is applied to a point before target.
     */
    public static void preTransform(float[] target, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * target[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }
}
