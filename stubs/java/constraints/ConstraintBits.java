// Stand-in for Compose's Constraints accessors under another readable name (the same functions as unit.ConstraintBits).
package constraints;

public final class ConstraintBits extends unit.ConstraintBits {

    private ConstraintBits() {
    }
}
