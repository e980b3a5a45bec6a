// Stand-in for Compose's CalculateMatrixToWindow: fills a 4x4 matrix mapping a view's coordinates to its window.
package platform;

import android.view.View;

public interface MatrixMapper {

    void mapRectToRoot(View view, float[] matrix);
}
