// Stand-in for the Compose gestures default (R8's a_2.d) an emoji helper holder keeps; nothing is read from it.
package gesture;

public final class FlingConfig {
}
