// Stand-in for Compose's TextLayoutResult (R8 name s0.t_2); VariantFunction's stage 0 only checks the type.
package s0;

public class t_2 {
}
