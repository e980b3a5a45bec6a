// Stand-in for Compose's PointerInputModifierNode: receives the changes of its pointers in each pass.
package pointer;

import java.util.List;

public interface PointerInputNode {

    int PASS_INITIAL = 0;
    int PASS_MAIN = 1;
    int PASS_FINAL = 2;

    void onPointerEvent(List<PointerChange> changes, int pass);
}
