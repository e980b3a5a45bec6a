// Stand-in for Compose's TextStyle (readable name; s0.v_2 implements it).
package styled;

public interface TextLook {
}
