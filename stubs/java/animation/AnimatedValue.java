// Stand-in for Compose's Animatable value read (readable name; s.c_2 implements it).
package animation;

public interface AnimatedValue {
    Object currentValue();
}
