// Stand-in for the areEquivalent function of kotlinx's distinctUntilChanged.
package flow;

public interface FlowOperator {

    boolean areEquivalent(Object previous, Object value);
}
