// Stand-in for Compose's mutableStateOf; hands on to the Compose stand-in's one state class.
package state;

public final class States {

    private States() {
    }

    public static ValueState mutableStateOf(Object value) {
        return (ValueState) G.q_2.E(value);
    }
}
