// Stand-in for Compose's Animatable<Float> (R8 name s.c_2). No animation: a new target is taken at once; the value
// is a state, so readers recompose.
package s;

public class c_2 implements animation.AnimatedValue {
    private final G.Z_2 value;

    public c_2(float initial) {
        this.value = G.q_2.E(initial);
    }

    @Override
    public Object currentValue() {
        return value.getValue();
    }

    /** snapTo(target). */
    public void snapTo(float target) {
        // Unlike Compose's suspending snapTo, sets the state at once.
        value.setValue(target);
    }
}
