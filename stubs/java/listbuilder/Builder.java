// Stand-in for Kotlin's list builder under a readable name (same thing as builders.Builder).
package listbuilder;

public final class Builder extends builders.Builder {
    public Builder() {
    }
}
