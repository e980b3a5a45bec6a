// Stand-in for the Compose text input type R8 names y0.u_2; VariantFunction's last stage only checks the type.
package y0;

public class u_2 {
}
