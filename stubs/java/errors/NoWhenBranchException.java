// Stand-in for Kotlin's NoWhenBranchMatchedException under a readable name.
package errors;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
    }
}
